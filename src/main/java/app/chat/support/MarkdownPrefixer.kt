package app.chat.support

// Adds each pair to the list with its text prefixed by a markdown code fence
class MarkdownPrefixer(private val list: ArrayList<Pair<String, Boolean>>) : (Pair<String, Boolean>) -> Unit {

    override fun invoke(item: Pair<String, Boolean>) {
        // For example, ("a", true) is stored as ("```markdown\na", true), with the flag unchanged.
        val prefixed = Pair("```markdown\n" + item.first, item.second)
        list.add(prefixed)
    }
}
