/*
 * Appends a long's decimal digits to a prefix, e.g. ("id-", 42) gives "id-42". The callback b only
 * casts its argument and calls getClass, so it fails on null or on a wrong type.
 */
package app.codec;

import s6.m_2;

public final class ExtraDataFormatter implements m_2.a_2 {

  public static String startsWithSeventeenDigits(long input, String prefix) {
    return new StringBuilder(prefix).append(input).toString();
  }

  @Override
  public void b(Object output) {
    ((z6.b_2) output).getClass();
  }
}
