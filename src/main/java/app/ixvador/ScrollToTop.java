/*
 * Singleton list event with no data; any ScrollToTop equals any other, and its hash and text are
 * constants.
 */
package app.ixvador;

public final class ScrollToTop implements ListEvent {
    public static final ScrollToTop INSTANCE = new ScrollToTop();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ScrollToTop) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -48773359;
    }

    @Override
    public final String toString() {
        return "ScrollToTop";
    }
}
