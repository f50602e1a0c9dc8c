// Stand-in for Kotlin's StringsKt.startsWith (kotlin.text) under another name, in its default-argument form: bit 2 of the mask leaves ignoreCase false; hands on to Kotlin's.
package text;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }
}
