/*
 * Passes pagerState and the target page to PagerState.animateScrollToPage from a coroutine.
 */
package app.dorratra.template

import androidx.compose.foundation.pager.PagerState

suspend fun dorraTraScrollSuspend(pagerState: PagerState, page: Int): Unit {
    pagerState.animateScrollToPage(page)
}
