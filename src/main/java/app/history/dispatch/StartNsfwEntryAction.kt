/*
 * Looks up the filter category for a chat item's style, then opens either the category picker or
 * the plain filter screen from the given context. A missing content or style id passes null as the
 * style id.
 */
package app.history.dispatch

import android.content.Context
import chat.ChatItem
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity
import com.lansalix.ai.chat.ui.apg.aifilter.FilterBean
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartNsfwEntryAction(
    private val message: ChatItem,
    private val context: Context
) {

    suspend operator fun invoke() {
        val styleId = message.content?.styleId?.toString()
        // The lookup runs on the IO dispatcher, and the activity launch then resumes on the
        // caller's dispatcher.
        val filterBean = withContext(Dispatchers.IO) {
            FilterBean.getFilterCategory(null, styleId)
        }
        val categoryList = filterBean?.categoryList

        // Open the picker when the style has filter categories, otherwise the plain filter screen
        if (!categoryList.isNullOrEmpty()) {
            AIFilterPickerActivity.start(context, styleId, filterBean?.cateName, filterBean?.categoryList)
        } else {
            AiFilterActivity.start(context)
        }
    }
}
