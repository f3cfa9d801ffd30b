/*
 * Wraps pagerState in DiscoverFloorSwapAction, passes it to a3.b_2.i, and collects into
 * ScrollCollector.
 */
package app.dorratra.template

import app.callbacks.DiscoverFloorSwapAction
import androidx.compose.foundation.pager.PagerState

suspend fun templateTabCollectSuspend(pagerState: PagerState, listState: androidx.compose.runtime.MutableIntState): Unit {
    a3.b_2.i(DiscoverFloorSwapAction(pagerState, 3)).b(ScrollCollector(listState))
}
