/*
 * A singleton no-argument function that does nothing when invoked.
 */
package app.chat.support

@Suppress("unused")
object UnitCallback : () -> Unit {
    override fun invoke() {}
}
