/*
 * Suspending callable that removes one category from the recent prompts through PromptRepository.
 */
package app.chat.viewmodel

import app.chat.support.PromptRepository
import com.lansalix.ai.chat.bean.ExploreSubCategory

internal class RemoveRecentPromptTask(private val category: ExploreSubCategory) {
    suspend operator fun invoke() {
        PromptRepository.removeRecentPrompt(category)
    }
}
