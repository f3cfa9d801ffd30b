package ui.field

/**
 * Calls s1.d0_2.a with state, decorator and the captured changed value with bit 0 set.
 */
internal class TextFieldDecorationLambda(
    private val state: w1.b1_2,
    private val decorator: androidx.compose.runtime.internal.ComposableLambda,
    private val changed: Int,
) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(`$composer`: androidx.compose.runtime.Composer, `$changed`: Int) {
        s1.d0_2.a(
            state,
            decorator,
            `$composer`,
            app.ui.compose.updateChangedFlags(changed or 0x1)
        )
    }
}
