/*
 * The design brief selection's copy in the form the Java callbacks call it: each value whose bit
 * is set in mask keeps the selection's current value (bit 0 modelId, 1 roomId, 2 customRoom,
 * 3 styleId, 4 customStyle, 5 hueId, 6 customColor), as the compiler's copy with defaults does.
 */
@file:JvmName("AidDesignBriefSelectionCopy")

package aid.resultchat

fun copy(
    selection: AidDesignBriefSelection,
    modelId: Int?,
    roomId: Int?,
    customRoom: String?,
    styleId: Int?,
    customStyle: String?,
    hueId: Int?,
    customColor: String?,
    mask: Int,
): AidDesignBriefSelection = selection.copy(
    if (mask and 1 != 0) selection.component1() else modelId,
    if (mask and 2 != 0) selection.component2() else roomId,
    if (mask and 4 != 0) selection.component3() else customRoom ?: "",
    if (mask and 8 != 0) selection.component4() else styleId,
    if (mask and 16 != 0) selection.component5() else customStyle ?: "",
    if (mask and 32 != 0) selection.component6() else hueId,
    if (mask and 64 != 0) selection.component7() else customColor ?: "",
)
