/*
 * Records the given explore sub-category as a recent prompt through PromptRepository, as one
 * suspendable step.
 */
package app.chat.viewmodel

import app.chat.support.PromptRepository
import com.lansalix.ai.chat.bean.ExploreSubCategory

class SaveRecentPromptContinuation(
    private val category: ExploreSubCategory,
) {
    suspend operator fun invoke() {
        PromptRepository.addRecentPrompt(category)
    }
}
