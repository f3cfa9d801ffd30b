/*
 * Wraps pagerState in DiscoverFloorSwapAction, passes it to a3.b_2.i, and collects into
 * ScrollCollector.
 */
package app.dorratra.template

import c2.t1_2
import app.callbacks.DiscoverFloorSwapAction
import o1.s0_2

suspend fun templateTabCollectSuspend(pagerState: s0_2, listState: t1_2): Unit {
    a3.b_2.i(DiscoverFloorSwapAction(pagerState, 3)).b(ScrollCollector(listState))
}
