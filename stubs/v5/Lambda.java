// Stand-in for Kotlin's Lambda (kotlin.jvm.internal) under the machine name v5.Lambda: the standard library's base class of lambdas, with their arity.
package v5;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
