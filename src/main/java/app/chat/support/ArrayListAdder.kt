package app.chat.support

// Adds every received pair to the given list
class ArrayListAdder(private val list: ArrayList<Pair<String, Boolean>>) : (Pair<String, Boolean>) -> Unit {

    /**
     * Appends in call order and keeps duplicates. ArrayList isn't thread-safe, so call from one
     * thread.
     */
    override fun invoke(item: Pair<String, Boolean>) {
        list.add(item)
    }
}
