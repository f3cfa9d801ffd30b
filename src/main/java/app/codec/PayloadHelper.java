/*
 * Static helpers that concatenate two strings, pass five ints to d0_2.a in argument order, and run
 * a buffer through a q_2 with results gathered into an i8.g_2. The callback b fails on null or on
 * a non-z6.b_2 argument and otherwise does nothing.
 */
package app.codec;

import a2.d0_2;

import i8.p_2;
import i8.q_2;

import pi.u_2;

import s6.m_2;

public final class PayloadHelper implements m_2.a_2 {

  @Override
  public void b(Object output) {
    ((z6.b_2) output).getClass();
  }

  public static String concat(String left, String right) {
    return left + right;
  }

  public static void logValues(int first, int second, int third, int fourth, int fifth) {
    d0_2.a(first);
    d0_2.a(second);
    d0_2.a(third);
    d0_2.a(fourth);
    d0_2.a(fifth);
  }

  public static i8.g_2 readBytesFully(
      q_2 primary, byte[] buffer, int limit) {
    u_2.b_2 ignored = u_2.b;
    u_2.a_2 collected = new u_2.a_2<>();
    p_2 collector = new p_2(collected);
    // Passes buffer from offset 0 with length limit and option q_2.b_2.c. The collector wraps
    // collected, and collected.g() becomes the returned value.
    primary.b(buffer, 0, limit, q_2.b_2.c, collector);
    return new i8.g_2(collected.g());
  }
}
