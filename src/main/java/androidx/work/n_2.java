/*
 * Supplies one shared logger for the process and a helper that builds log tags. d() creates the
 * instance lazily with a minimum level of 3. Each a_2 method compares that level with the Android
 * Log priority it writes at: 3 for debug, 4 for info, 5 for warn and 6 for error. With the default
 * level, debug messages and everything above them are printed.
 */
package androidx.work;

import android.util.Log;

public abstract class n_2 {
    public static final Object a = new Object();
    public static volatile a_2 b = null;

    public static n_2 d() {
        // Every call takes the lock, so concurrent first calls still create only one instance.
        // Because b is volatile, the stored value is visible across threads.
        synchronized (a) {
            if (b == null) {
                b = new a_2(3);
            }
            return b;
        }
    }

    /**
     * Prefixes "WM-" and keeps at most the first 20 characters of tag, so the result is never
     * longer than 23 characters. For example, a 25-character tag keeps only characters 0 to 19.
     */
    public static String f(String tag) {
        int length = tag.length();
        StringBuilder b = new StringBuilder(23).append("WM-");
        if (length >= 20) {
            b.append(tag.substring(0, 20));
        } else {
            b.append(tag);
        }
        return b.toString();
    }

    public abstract void a(String tag, String message);
    public abstract void b(String tag, String message);
    public abstract void c(String tag, String message, Throwable throwable);
    public abstract void e(String tag, String message);
    public abstract void g(String tag, String message);

    public static final class a_2 extends n_2 {
        /**
         * Lowest priority that is written; a call logs only when c is less than or equal to that
         * call's priority.
         */
        public final int c;

        public a_2(int c) {
            this.c = c;
        }

        public final void a(String tag, String message) {
            if (this.c <= 3) {
                Log.d(tag, message);
            }
        }

        public final void b(String tag, String message) {
            if (this.c <= 6) {
                Log.e(tag, message);
            }
        }

        public final void c(String tag, String message, Throwable throwable) {
            if (this.c <= 6) {
                Log.e(tag, message, throwable);
            }
        }

        public final void e(String tag, String message) {
            if (this.c <= 4) {
                Log.i(tag, message);
            }
        }

        public final void g(String tag, String message) {
            if (this.c <= 5) {
                Log.w(tag, message);
            }
        }
    }
}
