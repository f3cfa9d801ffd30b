/*
 * Small arithmetic helpers for offsets and clock-based deltas.
 */
package com.alvatra.keyboard.Util;

public final class TimingUtils {
    public static int scaleOffset(int baseOffset, int factor, long value) {
        return (Long.hashCode(value) + baseOffset) * factor;
    }
    public static long computeTimeDelta(long divisor, long offset) {
        // Integer division floors the clock, so divisor 1000 gives whole seconds; divisor 0 throws
        // ArithmeticException.
        return (System.currentTimeMillis() / divisor) - offset;
    }
    public void b(Object obj) {
        obj.getClass();
    }
}
