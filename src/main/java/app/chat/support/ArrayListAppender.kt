package app.chat.support

// Adds every received pair to the given list
class ArrayListAppender(private val list: ArrayList<Pair<String, Boolean>>) : (Pair<String, Boolean>) -> Unit {

    /**
     * The shared list grows in place. Duplicates are kept, and there is no synchronization on this
     * ArrayList.
     */
    override fun invoke(item: Pair<String, Boolean>) {
        list.add(item)
    }
}
