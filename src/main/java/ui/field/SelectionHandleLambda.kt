/*
 * Returns true only when enabled, when the requested range differs from the current one, and when
 * both ends lie within the text. Only then is the new value handed to editor.t.b.
 */
package ui.field

/** Applies a new selection, mapping the offsets to the original text first when needed. */
internal class SelectionHandleLambda(
    private val offsetMapping: androidx.compose.ui.text.input.OffsetMapping,
    private val enabled: Boolean,
    private val changed: androidx.compose.ui.text.input.TextFieldValue,
    private val state: w1.b1_2,
    private val editor: s1.y1_2,
) :
    (Int, Int, Boolean) -> Boolean {
    override fun invoke(startOffset: Int, endOffset: Int, isStartHandle_: Boolean): Boolean {
        val text = changed.a
        // offsetMapping.a is applied to both offsets only when the Boolean argument is false; when
        // it is true, the offsets are used as given.
        val start =
            if (!isStartHandle_) offsetMapping.a(startOffset) else startOffset
        val end =
            if (!isStartHandle_) offsetMapping.a(endOffset) else endOffset

        var notifyselCallbackguesture = false
        if (enabled) {
            val range = changed.b
            // The current range is packed in changed.b, start in the high 32 bits and end in the
            // low 32; an equal range returns false without touching state.
            if (start != (range shr 32).toInt() ||
                end != (range and 0xffffffffL).toInt()
            ) {
                val min = minOf(start, end)
                val none = s1.n1_2.None
                // The check allows reversed ranges and the text's end: for a 5-character text, (4,
                // 1) and (5, 5) pass, while (-1, 2) and (0, 6) fail.
                if (min >= 0 && maxOf(start, end) <= text.a.length) {
                    // Only a non-collapsed range with the false flag calls state.f(true); every
                    // other case resets through state.p(false) and state.n(none).
                    if (!isStartHandle_ && start != end) {
                        state.f(true)
                    } else {
                        state.p(false)
                        state.n(none)
                    }

                    // The new value keeps the text and takes the new range, whichever end is
                    // smaller.
                    val newValue = androidx.compose.ui.text.input.TextFieldValue(
                        text, androidx.compose.ui.text.TextRange(start, end), null
                    )
                    editor.t.b(newValue)
                    notifyselCallbackguesture = true
                } else {
                    // Invalid selection.
                    state.p(false)
                    state.n(none)
                }
            }
        }
        return notifyselCallbackguesture
    }
}
