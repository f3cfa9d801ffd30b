/*
 * Maps a list position to whatever itemGenerator builds for the style at that position. An index
 * outside the list throws.
 */
package app.dorratra.template

class TemplateItemFactory(
    private val itemGenerator: ActivityStyleLabelSelector,
    private val items: List<TemplateStyle>,
) : (Int) -> Any? {

    override fun invoke(idx: Int): Any? {
        val item = items[idx]
        return itemGenerator(item)
    }
}
