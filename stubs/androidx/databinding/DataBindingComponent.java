// Stand-in for androidx data binding's DataBindingComponent (databinding-runtime): the binding adapters' holder; the bindings here use none.
package androidx.databinding;

public interface DataBindingComponent {
}
