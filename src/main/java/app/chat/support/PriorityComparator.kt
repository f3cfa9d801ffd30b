/*
 * Orders date range filters from most to least recent: Today, Yesterday, In7Days, In30Days, then
 * any other value or null.
 */
package app.chat.support

class PriorityComparator<T> : Comparator<DateRangeFilter> {
    override fun compare(o1: DateRangeFilter?, o2: DateRangeFilter?): Int {
        val p1 = when (o1) {
            DateRangeFilter.Today -> 5
            DateRangeFilter.Yesterday -> 4
            DateRangeFilter.In7Days -> 3
            DateRangeFilter.In30Days -> 2
            else -> 1
        }
        val p2 = when (o2) {
            DateRangeFilter.Today -> 5
            DateRangeFilter.Yesterday -> 4
            DateRangeFilter.In7Days -> 3
            DateRangeFilter.In30Days -> 2
            else -> 1
        }
        // Arguments are swapped so higher priorities sort first, e.g. Today (5) before In30Days
        // (2).
        return compareValues(
            p2,
            p1
        )
    }
}
