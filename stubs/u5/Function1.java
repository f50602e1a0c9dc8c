// Stand-in for Kotlin's Function1 (kotlin.jvm.functions) under the machine name u5.Function1: the standard library's interface under this name.
package u5;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
