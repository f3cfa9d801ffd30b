/*
 * Passes pagerState and the target page to s0_2.g from a coroutine.
 */
package app.dorratra.template

import o1.s0_2

suspend fun dorraTraScrollSuspend(pagerState: s0_2, page: Int): Unit {
    s0_2.g(pagerState, page)
}
