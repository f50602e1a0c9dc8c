// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal) under its machine name: c checks a value, e an expression's value, f a parameter, r throws for an unset lateinit property; each hands on to Kotlin's.
package v5;

public class Intrinsics {
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void r(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
