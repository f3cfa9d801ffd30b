/*
 * The recent-prompt save as the block the explore lists launch on the IO dispatcher in the view
 * model's scope (ExploreIntentHandler): the opened sub-category is recorded as a recent prompt.
 */
package app.chat.viewmodel

import app.chat.support.PromptRepository
import com.lansalix.ai.chat.bean.ExploreSubCategory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveRecentPromptJob(
    private val category: ExploreSubCategory,
    // The decompiled call passes the lambda's completion (null for a new block); unused.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveRecentPromptContinuation(category)()
    }
}
