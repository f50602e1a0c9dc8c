// Stands in for a Kotlin-intrinsics string helper: appends both strings and returns the text.
package T;

public final class d_2 {
    public static String q(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
