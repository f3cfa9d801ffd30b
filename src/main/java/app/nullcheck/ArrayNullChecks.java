/*
 * Validates that the leading entries of an argument array are non-null and reports the index of
 * the first null.
 */
package app.nullcheck;

import p.StringConcat;

public final class ArrayNullChecks {
    // Throws for the first null among the first size entries
    public static void checkNotNulls(int size, Object[] args) {
        // A size of zero or less checks nothing. A size larger than args.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            if (args[i] == null) {
                throw new NullPointerException(StringConcat.append(i, "at index "));
            }
        }
    }
}
