/*
 * The switch table that TattooFlowContent reads for the selected TattooMode: index by ordinal,
 * 1 for Portrait, 2 for Text, 3 for Image (0 for a mode it does not list).
 */
package app.logo.ui;

public final class TextTypeSwitchMap {
    public static final int[] $SwitchMap$logo$TattooMode;

    static {
        int[] map = new int[TattooMode.values().length];
        map[TattooMode.Portrait.ordinal()] = 1;
        map[TattooMode.Text.ordinal()] = 2;
        map[TattooMode.Image.ordinal()] = 3;
        $SwitchMap$logo$TattooMode = map;
    }
}
