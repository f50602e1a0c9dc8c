/*
 * Immutable value recording whether the list is shown, with equality, hashing and text based on
 * that single flag.
 */
package app.ixvador;

public final class ListViewState {
    public final boolean isShowingList;

    public ListViewState(boolean isShowingList) {
        this.isShowingList = isShowingList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ListViewState) && this.isShowingList == ((ListViewState) obj).isShowingList;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isShowingList);
    }

    @Override
    public final String toString() {
        // The text labels the value ViewState rather than using the class name.
        return "ViewState(isShowingList=" + this.isShowingList + ")";
    }
}
