/*
 * Reads the style at the index, which throws when it is out of range, and always returns null.
 */
package app.dorratra.template

class TemplateItemKeyLookup(
    private val items: List<TemplateStyle>,
) : (Int) -> Any? {

    override fun invoke(idx: Int): Any? {
        items[idx]
        return null
    }
}
