/*
 * Exposes a slice of an X.a_2 as a list without copying it: it keeps a start offset and a length,
 * and get shifts each index by the offset.
 */
package app.collections;

import java.util.List;

import kotlin.collections.AbstractList;

public final class SubListView extends AbstractList {
    public final X.a_2 source;
    public final int offset;
    public final int size;

    public SubListView(X.a_2 source, int fromIndex, int toIndex) {
        this.source = source;
        this.offset = fromIndex;
        p5.c_2.t(fromIndex, toIndex, source.size());
        this.size = toIndex - fromIndex;
    }

    @Override // kotlin.collections.AbstractList
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        p5.c_2.r(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        p5.c_2.t(fromIndex, toIndex, this.size);
        // Re-bases onto the original source rather than this view; for example, a view with offset
        // 2 given subList(1, 3) becomes a view over source indices 3 to 5.
        return new SubListView(this.source, this.offset + fromIndex, this.offset + toIndex);
    }
}
