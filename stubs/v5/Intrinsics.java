// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal) under its machine name: c checks a value, e an expression's value, f a parameter, r throws for an unset lateinit property; each hands on to Kotlin's; h trims a throwable's stack trace up to the last frame of a class (Kotlin's own is package-private).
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

    /** sanitizeStackTrace(throwable, classNameToDrop): the frames up to and including the last one of that class are dropped. */
    public static Throwable h(Throwable throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastDropped = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) lastDropped = i;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastDropped + 1, stackTrace.length));
        return throwable;
    }
}
