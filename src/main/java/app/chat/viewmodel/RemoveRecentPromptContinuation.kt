/*
 * Removes the given explore sub-category from the recent prompts kept by PromptRepository, as one
 * suspendable step.
 */
package app.chat.viewmodel

import app.chat.support.PromptRepository
import com.lansalix.ai.chat.bean.ExploreSubCategory

class RemoveRecentPromptContinuation(
    private val category: ExploreSubCategory,
    ) {
    suspend operator fun invoke() {
        PromptRepository.removeRecentPrompt(category)
    }
}
