/*
 * Opens an AI filter screen for a chat item. It looks up the filter category for the item's style
 * ID. If that category has entries, the picker opens with the category name and list; otherwise
 * the general filter screen opens.
 */
package app.history.dispatch

import android.content.Context
import chat.ChatItem
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity
import com.lansalix.ai.chat.ui.apg.aifilter.FilterBean
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity

internal class NsfwEntryLauncher(
    private val message: ChatItem,
    private val context: Context
) {
    suspend fun launch() {
        val styleId = message.content?.styleId?.toString()
        val filterBean = FilterBean.getFilterCategory(null, styleId)
        val categoryList = filterBean?.categoryList
        // A non-empty categoryList can only come from a non-null filterBean, which is why the !!
        // below holds.
        if (!categoryList.isNullOrEmpty()) {
            AIFilterPickerActivity.start(
                context = context,
                styleId = styleId,
                filterName = filterBean!!.cateName,
                imageList = categoryList
            )
        } else {
            AiFilterActivity.LAUNCHER.start(context)
        }
    }
}
