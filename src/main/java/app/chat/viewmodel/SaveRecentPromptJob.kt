/*
 * Suspends while the chosen sub-category is stored through PromptRepository.addRecentPrompt.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.bean.ExploreSubCategory
import app.chat.support.PromptRepository

/**
 * Adds a selected [ExploreSubCategory] prompt to the recent prompts.
 */
internal suspend fun saveRecentPromptJob(category: ExploreSubCategory) {
    PromptRepository.addRecentPrompt(category)
}
