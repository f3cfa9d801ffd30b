/*
 * Orders Pair elements by the a value of each pair's second component.
 */
package app.ui.compose

import app.range.e_2

class EntryComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // Any element that is not such a Pair throws ClassCastException; compareValues sorts a
        // null a first.
        return compareValues(((o1 as Pair<*, *>).second as e_2).a, ((o2 as Pair<*, *>).second as e_2).a)
    }
}
