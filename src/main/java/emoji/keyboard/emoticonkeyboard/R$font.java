/*
 * Holds int identifiers for four font resources, numbered consecutively from 0x7f09000e to
 * 0x7f090011.
 */
package emoji.keyboard.emoticonkeyboard;

public final class R$font {
  public static int poppins_bold = 0x7f09000e;
  public static int poppins_medium = 0x7f09000f;
  public static int poppins_regular = 0x7f090010;
  public static int poppins_semibold = 0x7f090011;

  private R$font() {}
}
