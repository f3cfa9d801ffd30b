package ui.field

/**
 * Calls s1.d0_2.a with state, decorator and the captured changed value with bit 0 set.
 */
internal class TextFieldDecorationLambda(
    private val state: w1.b1_2,
    private val decorator: k2.f_2,
    private val changed: Int,
) :
    (c2.j_2, Int) -> Unit {
    override fun invoke(`$composer`: c2.j_2, `$changed`: Int) {
        s1.d0_2.a(
            state,
            decorator,
            `$composer`,
            c2.u2_2.d(changed or 0x1)
        )
    }
}
