/*
 * The material buttons a result chat can offer: the wall-paint and floor-paint functions open the
 * chat with their button preselected (AidResultChatUiState.initialMaterialButton), and a tap on one
 * goes to the presenter's onOptionClick.
 */
package aid.resultchat

enum class OptionItem {
    WALL,
    FLOOR,
}
