// Stand-in for Kotlin's DefaultConstructorMarker (kotlin.jvm.internal) under its machine name: the marker type of synthetic constructors, always passed as null.
package v5;

public final class g_2 {
    private g_2() {
    }
}
