/*
 * Orders Pair elements by the start of each pair's second component, an IntRange.
 */
package app.ui.compose

class EntryComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // Any element that is not such a Pair throws ClassCastException; the earlier start sorts
        // first.
        return compareValues(((o1 as Pair<*, *>).second as IntRange).first, ((o2 as Pair<*, *>).second as IntRange).first)
    }
}
