// Stand-in for Kotlin's DefaultConstructorMarker (kotlin.jvm.internal) under the package name runtime: the marker type of synthetic constructors, always passed as null.
package runtime;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
