/*
 * One function object whose behavior is chosen by id. With 0, the value is an index into the
 * argument list, and that element is mapped through ItemKeyMapper. Any other id sets the argument
 * as the popup's position provider, calls n() and returns a new o4.p_2.
 */
package app.ui.compose

class MultiCaseLambda(
    private val id: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                val index = (value as Number).toInt()
                (receiver as ItemKeyMapper).invoke((argument as List<*>)[index])
            }
            else -> {
                value as androidx.compose.runtime.DisposableEffectScope
                val popupLayout = receiver as o4.i0_2
                popupLayout.setPositionProvider(argument as o4.p0_2)
                popupLayout.n()
                o4.p_2()
            }
        }
    }
}
