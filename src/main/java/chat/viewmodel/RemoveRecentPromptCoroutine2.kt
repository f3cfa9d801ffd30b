/*
 * Wraps PromptUtils.removeRecentPrompt for one subcategory as a suspendable task for a coroutine.
 */
package chat.viewmodel

import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.utils.PromptUtils

class RemoveRecentPromptCoroutine2(private val category: ExploreSubCategory) {
    suspend fun run() {
        PromptUtils.removeRecentPrompt(category)
    }

}
