// Stand-in for androidx data binding's ViewDataBinding (databinding-runtime): a layout's root and its bound views; E is executePendingBindings and P unbind, under their machine names.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Writes the bound values into the views again. */
    public void E() {
    }

    /** Stops following the bound values. */
    public void P() {
    }
}
