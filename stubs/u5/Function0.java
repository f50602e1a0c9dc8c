// Stand-in for Kotlin's Function0 (kotlin.jvm.functions) under the machine name u5.Function0: the standard library's interface under this name.
package u5;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
