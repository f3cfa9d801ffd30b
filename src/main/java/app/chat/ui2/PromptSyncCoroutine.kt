/*
 * Saves the item's subcategory as a recent prompt; StartActivityAction runs this on the IO
 * dispatcher.
 */
package app.chat.ui2

import app.chat.support.ExploreCategoryItem
import com.lansalix.ai.chat.utils.PromptUtils

suspend fun promptSyncCoroutine(holder: ExploreCategoryItem) {
    PromptUtils.saveRecentPrompt(holder.subCategory)
}
