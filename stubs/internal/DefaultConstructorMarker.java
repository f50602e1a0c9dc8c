// Stand-in for Kotlin's DefaultConstructorMarker (kotlin.jvm.internal) under the package name internal: the marker type of synthetic constructors, always passed as null.
package internal;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
