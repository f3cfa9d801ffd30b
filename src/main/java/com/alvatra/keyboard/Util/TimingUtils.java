/*
 * Small arithmetic helpers for offsets and clock-based deltas.
 */
package com.alvatra.keyboard.Util;

import s6.m_2;
import z6.b_2;

public final class TimingUtils implements m_2.a_2 {
    public static int scaleOffset(int baseOffset, int factor, long value) {
        return (Long.hashCode(value) + baseOffset) * factor;
    }
    public static long computeTimeDelta(long divisor, long offset) {
        // Integer division floors the clock, so divisor 1000 gives whole seconds; divisor 0 throws
        // ArithmeticException.
        return (System.currentTimeMillis() / divisor) - offset;
    }
    @Override
    public void b(Object obj) {
        ((b_2) obj).getClass();
    }
}
