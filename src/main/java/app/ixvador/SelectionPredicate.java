/*
 * Tests an index against a boolean, matching index 0 when the flag is false and index 1 when it is
 * true.
 */
package app.ixvador;

import kotlin.jvm.functions.Function1;

public final class SelectionPredicate implements Function1 {
        public final boolean backdropValue;

        public SelectionPredicate(boolean backdropValue) {
            this.backdropValue = backdropValue;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            // The argument must be a non-null Integer; with the flag true, 0 gives false, 1 gives
            // true and 2 gives false.
            int index = (Integer) obj;
            boolean backdropValue = this.backdropValue;
            return (index == 0 && !backdropValue) || (index == 1 && backdropValue);
        }
    }
