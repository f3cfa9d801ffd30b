/*
 * Shows one local prompt notification per broadcast, cycling through the preset prompt
 * subcategories. On first use it fetches the preset categories on an IO coroutine and merges their
 * subcategories round-robin into a cached list. Each broadcast then reads the last shown position
 * from MMKV, moves to the next one with wrap-around, posts the notification with the parent
 * category's name and logs a show event.
 */
package com.lansalix.ai.chat.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.utils.NotificationHelper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chat.support.AnalyticsUtils as Analytics
import app.chat.support.PromptRepository

class PromptLocalNotificationAlarmReceiver : BroadcastReceiver() {

    /**
     * Cached preset categories, also used later to find the parent name of the chosen subcategory.
     */
    private var categories: List<ExploreCategory>? = null
    private var subCategories: ArrayList<ExploreSubCategory>? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onReceive(context: Context?, intent: Intent?) {
        // The broadcast stays open until the coroutine ends, so the process is kept until the
        // notification is posted; the completion handler finishes it on every path (goAsync gives
        // null when onReceive is called directly, outside a broadcast).
        val pendingResult = goAsync()
        scope.launch {
            if (subCategories == null) {
                if (context != null) {
                    categories = PromptRepository.fetchPresetCategories(context)

                    // Interleave the sub categories: first of every category, then second, and so on
                    val categories = categories!!
                    // With category A holding 3 subcategories and B holding 1, maxSize is 3 and
                    // the list becomes A0, B0, A1, A2; an empty category list gives 0 and an empty
                    // result.
                    val maxSize = categories.maxOfOrNull { it.subCategories.size } ?: 0
                    val tempList = ArrayList<ExploreSubCategory>()
                    for (i in 0 until maxSize) {
                        for (category in categories) {
                            if (i < category.subCategories.size) {
                                tempList.add(category.subCategories[i])
                            }
                        }
                    }
                    subCategories = tempList
                }
            }

            subCategories?.let { it ->
                if (it.isEmpty() || context == null) return@launch
                val index =
                    MMKV.defaultMMKV().getInt("prompt_local_notification_last_index", -1)
                // A stored -1 (nothing shown yet) gives 0; with 4 items a stored 3 gives 4, which
                // wraps to 0, as does any stored index past the end of a shorter list.
                val nextIndex = (index + 1).let { if (it < subCategories!!.size) it else 0 }

                val category = subCategories!![nextIndex]
                var categoryName = ""
                // The last category whose id matches the parent id wins; with no match the name
                // stays empty.
                categories?.forEach {
                    if (category.parentCategoryId == it.id) categoryName = it.categoryEventName ?: ""
                }
                NotificationHelper.PushNotifier.showPromptNotification(
                    context, category, categoryName
                )

                MMKV.defaultMMKV().l(nextIndex, "prompt_local_notification_last_index")

                val bundle = Bundle()
                bundle.putString("category", categoryName)
                bundle.putString("title", category.categoryEventName)
                Analytics.logEventWithCommonParams(
                    bundle, "ac_push_ppt_show"
                )
            }
        }.invokeOnCompletion { pendingResult?.finish() }
    }
}
