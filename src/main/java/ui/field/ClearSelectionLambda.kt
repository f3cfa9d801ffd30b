/*
 * When invoked, sets state.a to the constant f1.o_2.a_2.a_3.a.
 */
package ui.field

class ClearSelectionLambda(
    private val state: f1.o_2,
) : () -> Unit {
    override fun invoke() {
        state.a.setValue(f1.o_2.a_2.a_3.a)
    }
}
