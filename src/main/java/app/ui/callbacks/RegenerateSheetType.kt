/*
 * The panels of the regenerate sheet that a summary row opens (AidResultRegenerateSheetHost keeps
 * the open one): the colour palette, the style, the room, the mode, a style reference picture, the
 * prompt and the wall/floor texture. The Java pieces call it PanelType; SheetTargetSelector maps
 * ordinal 5 to the prompt and 6 to the texture input, as declared here.
 */
package app.ui.callbacks

enum class RegenerateSheetType {
    COLOR,
    STYLE,
    ROOM,
    MODE,
    REFERENCE,
    PROMPT,
    TEXTURE,
}

/** The name the Java pieces and the texture effects use for the sheet's panels. */
typealias PanelType = RegenerateSheetType
