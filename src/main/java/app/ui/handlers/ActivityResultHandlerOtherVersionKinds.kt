/*
 * Kind 0 of app.ui.handlers.ActivityResultHandler, kept here as it stood, out of the build (see
 * README): the history screen's assistant result, which builds a com.lansalix.ai.chat.bean.
 * ExploreSubCategory with the named fields of another app version (category, coverUrl, title,
 * content); this version's ExploreSubCategory has categoryName, desc, prompt and others, and this
 * version's HistoryActivity registers no launcher with this handler. No file builds the handler.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import app.chat.support.getLocalizedString
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.bean.PromptReplaceType
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import app.ui.handlers.ActivityResultHandler.Companion.safedkContextStartActivity

internal fun runActivityResultHandlerOtherVersionKind(flag: Int, instance: KeyEvent.Callback, result: Any?) {
        when (flag) {
            0 -> {
                instance as HistoryActivity
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val assistant = result.data?.getParcelableExtra<ChatAssistant?>("key_assistant")
                    // The history screen is finished before the next screen starts, whichever
                    // screen that is.
                    instance.finish()
                    if (assistant == null || !assistant.enabled) {
                        safedkContextStartActivity(instance, Intent(instance, ChatActivity::class.java).apply {
                            putExtra("key_assistant", assistant as Parcelable?)
                        })
                    } else safedkContextStartActivity(instance, Intent(
                       instance,
                        PromptReplaceContentActivity::class.java,
                    ).apply {
                        // Enabled assistants open the prompt replace screen with a prefilled category
                        putExtra("key_assistant", assistant)
                        // Optional resource ids fall back to empty strings, except title, which
                        // stays null. The type defaults to the text prompt code.
                        putExtra(
                            "key_explore_sub_category",
                            ExploreSubCategory(
                                id = assistant.fallbackKey,
                                category = instance.resources.getString(assistant.textRes),
                                coverUrl = assistant.contentDescRes?.let { instance.resources.getString(it.toInt()) } ?: "",
                                sysPrompt = getLocalizedString(assistant.textRes, instance),
                                contentTitle1 = assistant.contentTitle1Res?.let { instance.resources.getString(it.toInt()) } ?: "",
                                contentTitle2 = assistant.contentTitle2Res?.let { instance.resources.getString(it.toInt()) } ?: "",
                                title = assistant.sysPromptRes?.let { instance.resources.getString(it.toInt()) },
                                content = assistant.msgPromptRes?.let { instance.resources.getString(it.toInt()) } ?: "",
                                type = assistant.promptType ?: PromptReplaceType.TEXT.code,
                            ),
                        )
                    },)
                }
            }
        }
}
