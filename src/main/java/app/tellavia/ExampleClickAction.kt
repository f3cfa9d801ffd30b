/*
 * Click handler that calls onClick with the one drawable id it was built with.
 */
package app.tellavia

class ExampleClickAction(val resId: Int, val onClick: (Int) -> Unit) : Function0<Unit> {
    override fun invoke() = onClick(resId)
}
