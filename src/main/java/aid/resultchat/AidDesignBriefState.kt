/*
 * Holds the design-brief form and decides whether it can be submitted. A room must match the room
 * list or be typed in. A style must match the room-filtered style list or be typed in. Briefs that
 * are not exterior also need a modelId of 1 or 2.
 */
package aid.resultchat

import aid.resultchat.model.DesignChoice
import aid.resultchat.resource.AidResourceBundle

data class AidDesignBriefState(
    val answerId: String,
    val buttonType: Int,
    val selection: AidDesignBriefSelection,
    val resources: AidResourceBundle,
    val isLoading: Boolean,
) {
    val canSubmit: Boolean
        get() {
            if (resources.roomList.isEmpty() || resources.styleList.isEmpty()) return false
            if (!isExteriorDesign && selection.modelId !in 1..2) return false
            if (selection.customRoom.isBlank() && resources.roomList.none { it.id == selection.roomId }) return false
            if (selection.customStyle.isBlank()) {
                if (filterResources().none { it.id == selection.styleId }) return false
            }
            return true
        }

    // Button type 5 is the exterior design entry.
    val isExteriorDesign: Boolean
        get() = buttonType == 5

    /**
     * Styles are narrowed to the selected room's styleIds. With no matching room or empty
     * styleIds, every style is kept. For example, a room with styleIds [3, 4] over styles 1 to 5
     * yields styles 3 and 4.
     */
    fun filterResources(): ArrayList<DesignChoice> {
        val styleFilterIds =
            resources.roomList.find { it.id == selection.roomId }?.styleIds ?: emptyList()
        return resources.styleList.filterTo(ArrayList()) { style ->
            styleFilterIds.isEmpty() || style.id in styleFilterIds
        }
    }
}
