// Stand-in for Kotlin's DefaultConstructorMarker (kotlin.jvm.internal) under the package name v5: the marker type of synthetic constructors, always passed as null.
package v5;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
