/*
 * Declares an empty utility class with no fields or methods.
 */
package androidx.data.core.apps.utils;

public class CPUArchUtil {
}
