/*
 * Flags controlling a question row's visibility and its re-ask, divider and copy controls.
 */
package app.chat

internal data class QuestionItemUiModel(
    val isVisible: Boolean,
    val showReAsk: Boolean,
    val showDivider: Boolean,
    val showCopy: Boolean
)
