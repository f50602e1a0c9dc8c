/*
 * Re-emits a spacer of the stored size. It passes the stored mask with bit 0 set (for example 4
 * becomes 5) through updateChangedFlags, rather than reading the mask from p2.
 */
package app.ui.alert;

import dialog.DialogComposable;
import runtime.Composer;
import runtime.ComposerHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DimensionLambda implements Function2 {

    public final float size;
    public final int changedBits;

    public DimensionLambda(int changedBits, float size) {
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        int changedMask = ComposerHelpers.updateChangedFlags(changedBits | 1);
        DialogComposable.spacer(size, composer, changedMask);
        return Unit.INSTANCE;
    }
}
