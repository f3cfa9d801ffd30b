/*
 * The palette colours that Java composables read as packed values: a Compose Color in the sRGB
 * space packs its ARGB int into the upper 32 bits of the long that Color wraps. ColorPalette
 * extends this class, so Java reads ColorPalette.paletteColor01 and the like here while Kotlin
 * reads the Color properties of ColorPalette. Each value matches the ColorPalette entry of the
 * same name.
 */
package app.theme;

public abstract class ColorPaletteValues {
    public static final long paletteColor01 = 0xFF57BD98L << 32;
    public static final long paletteColor04 = 0xFFFFFFFFL << 32;
    public static final long paletteColor05 = 0xFF000000L << 32;
    public static final long paletteColor06 = 0x80000000L << 32;
    public static final long paletteColor15 = 0xFF171717L << 32;

    /** The brand green of selected labels. */
    public static final long highlight = paletteColor01;
    /** The brand green around a selected item. */
    public static final long selectedBorder = paletteColor01;
    /** The brand green behind the send button. */
    public static final long buttonBackground = paletteColor01;
    /** White, for titles drawn over the start screens' videos. */
    public static final long titleColor = paletteColor04;
}
