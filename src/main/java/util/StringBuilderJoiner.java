package util;

/**
 * Appends two more pieces to a builder and returns all of its text, the way the minifier's
 * outlined string concatenation ends a toString.
 */
public final class StringBuilderJoiner {

    private StringBuilderJoiner() {
    }

    /** For example, a builder holding "a='", then "x" and "'}" give "a='x'}". */
    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
