/*
 * Wraps pagerState in DiscoverFloorSwapAction, passes it to snapshotFlow, and collects into
 * ScrollCollector.
 */
package app.dorratra.template

import app.callbacks.DiscoverFloorSwapAction
import androidx.compose.foundation.pager.PagerState

suspend fun templateTabCollectSuspend(pagerState: PagerState, listState: androidx.compose.runtime.MutableIntState): Unit {
    androidx.compose.runtime.snapshotFlow(DiscoverFloorSwapAction(pagerState, 3)).b(ScrollCollector(listState))
}
