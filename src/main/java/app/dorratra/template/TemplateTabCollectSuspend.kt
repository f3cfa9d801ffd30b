/*
 * Follows pagerState's current page through snapshotFlow and collects each page into
 * ScrollCollector.
 */
package app.dorratra.template

import androidx.compose.foundation.pager.PagerState

suspend fun templateTabCollectSuspend(pagerState: PagerState, listState: androidx.compose.runtime.MutableIntState): Unit {
    androidx.compose.runtime.snapshotFlow { pagerState.currentPage }.collect(ScrollCollector(listState))
}
