/*
 * Returns false at once when disabled and true otherwise. The text goes through state.d.a when
 * state.e is present. Otherwise it replaces the selected range of value's text directly.
 */
package ui.field

/** Inserts the given text into the field, through the input session when one is open. */
internal class TextEditLambda(
    private val enabled: Boolean,
    private val state: s1.y1_2,
    private val editProcessor: androidx.compose.ui.semantics.SemanticsPropertyReceiver,
    private val value: androidx.compose.ui.text.input.TextFieldValue,
) :
    (androidx.compose.ui.text.AnnotatedString) -> Boolean {
    override fun invoke(text: androidx.compose.ui.text.AnnotatedString): Boolean {
        if (!enabled) return false

        val service = state.e
        val session = state.t
        var session_ = false
        // With state.e present, the command list is run through state.d.a and its result goes to
        // both state.e and state.t; session_ then skips the direct replacement.
        if (service != null) {
            val cmds = listOf<androidx.compose.ui.text.input.EditCommand>(androidx.compose.ui.text.input.FinishComposingTextCommand(), androidx.compose.ui.text.input.CommitTextCommand(text, 1))
            val localImageResult =
                state.d.a(cmds)
            service.a(null, localImageResult)
            session.b(localImageResult)
            session_ = true
        }

        if (!session_) {
            // Without a session, replace the selected range directly and put the cursor after the text
            val selection = value.b
            // value.b packs the range start in its high 32 bits and the end in its low 32 bits.
            val start = (selection shr 32).toInt()
            val newText =
                value.a.a.replaceRange(start, (0xffffffffL and selection).toInt(), text).toString()
            // Example: "hello" with range 1..3 and text "ab" becomes "hablo", with the cursor at 1
            // + 2 = 3.
            val cursor = text.a.length + start
            session.b(androidx.compose.ui.text.input.TextFieldValue(newText, androidx.compose.ui.text.TextRange(cursor, cursor), 4))
        }
        return true
    }
}
