/*
 * Passes pagerState and the target page to PagerState.animateScrollToPage from a coroutine.
 */
package app.dorratra.template

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun dorraTraScrollSuspend(pagerState: PagerState, page: Int): Unit {
    pagerState.animateScrollToPage(page)
}

/**
 * The same scroll as the coroutine block the template tabs' LaunchTemplateJob launches: the
 * decompiled call passes the block's completion (null for a new block), which is unused.
 */
class DorraTraScrollSuspend(
    private val pagerState: PagerState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dorraTraScrollSuspend(pagerState, page)
    }
}
