// Stand-in for Kotlin's StringsKt.isBlank (kotlin.text) under another name; hands on to Kotlin's.
package text;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
