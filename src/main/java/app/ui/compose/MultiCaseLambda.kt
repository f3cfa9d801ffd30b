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
            // The other kind ran Compose UI's popup internals; it stands in MultiCaseLambdaLibraryKinds.kt,
            // out of the build.
            else -> throw IllegalArgumentException("MultiCaseLambda kind $id")
        }
    }
}
