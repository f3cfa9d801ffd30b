/*
 * Checks that PriorityComparator orders DateRangeFilter keys as Today, Yesterday, In7Days,
 * In30Days and then a CustomDate, whatever order the map was built in.
 */
package app.chat.support

import org.junit.Assert.assertEquals
import org.junit.Test

class PriorityComparatorTest {

    @Test
    fun historyGroupsRunFromMostToLeastRecent() {
        // The history screen sorts its date groups with this comparator.
        val groups = mapOf<DateRangeFilter, String>(
            DateRangeFilter.CustomDate("2024-01") to "older",
            DateRangeFilter.In30Days to "month",
            DateRangeFilter.Today to "today",
            DateRangeFilter.In7Days to "week",
            DateRangeFilter.Yesterday to "yesterday",
        ).toSortedMap(PriorityComparator<Any>())
        // The values follow the sorted keys.
        assertEquals(listOf("today", "yesterday", "week", "month", "older"), groups.values.toList())
    }
}
