/*
 * Adds the given sub-category to recent prompts by delegating to PromptUtils.saveRecentPrompt.
 */
package chat.viewmodel

import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.utils.PromptUtils

suspend fun PromptSearchViewModel.SaveRecentPromptCoroutine(exploreSubCategory: ExploreSubCategory) {
    PromptUtils.saveRecentPrompt(exploreSubCategory)
}
