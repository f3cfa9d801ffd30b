/*
 * Carries a string label that prints in angle brackets, so "x" prints as "<x>".
 */
package coroutines

class BracketedLabel(@JvmField val label: String) {
    override fun toString() = "<$label>"
}
