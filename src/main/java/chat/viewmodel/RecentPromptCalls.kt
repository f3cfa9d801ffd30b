/*
 * The prompt search's result rows save and remove a recent prompt through these calls, which are
 * PromptUtils' own steps.
 */
package chat.viewmodel

import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.utils.PromptUtils

suspend fun saveRecentPrompt(subCategory: ExploreSubCategory) = PromptUtils.saveRecentPrompt(subCategory)

suspend fun removeRecentPrompt(subCategory: ExploreSubCategory) = PromptUtils.removeRecentPrompt(subCategory)
