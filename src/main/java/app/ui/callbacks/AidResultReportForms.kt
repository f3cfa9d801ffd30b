/*
 * The report and the vote of a shown result in the forms the result screen's Java callbacks call:
 * the shown result marked reported, which the report callback (ResultRefreshCallback) publishes at
 * once, the coroutine body that then stores the report in the result's history item
 * (markReported), and the shown result with a new vote (ImageLoadTask's dislike).
 */
@file:JvmName("AidResultReportForms")

package app.ui.callbacks

import com.lansalix.ai.chat.ui.image.result.AidResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The shown result with its report flag set. */
fun reportedCopy(state: AidResultContent): AidResultContent = state.copy(isReported = true)

/** The shown result with vote (true liked, false disliked, null none). */
fun votedCopy(state: AidResultContent, vote: Boolean?): AidResultContent = state.copy(isGood = vote)

/** markReported as a coroutine body, with the decompiled continuation slot. */
class AidResultMarkReportedCoroutine(
    private val viewModel: AidResultViewModel,
    private val content: AidResultContent,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.markReported(content)
}
