/*
 * Shows one local notification per run for a preset prompt sub-category, cycling through every
 * sub-category in turn. doWork runs pushLocalPrompt on the IO dispatcher and waits. pushLocalPrompt
 * loads the preset categories once and flattens their sub-categories into one list. It then
 * advances the index stored in MMKV, wrapping back to the start, and shows the chosen sub-category
 * with its parent category's event name. Finally it stores the new index and logs a show event.
 */
package com.lansalix.ai.chat.utils

import android.content.Context
import android.os.Bundle
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.chat.support.AnalyticsUtils
import app.chat.support.PromptRepository
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PromptLocalPushWorker(
    private val context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * All three lists are set together on the first pushLocalPrompt call; localCategories is only
     * used as the already-loaded marker, and categories receives a copy of fetchedCategories.
     */
    private var localCategories: ArrayList<ExploreCategory>? = null
    private var categories: ArrayList<ExploreCategory>? = null
    private var fetchedCategories: ArrayList<ExploreCategory>? = null

    // 1. 使用后台调度器
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun doWork(): Result {
        // 2. 启动协程
        runBlocking(Dispatchers.IO) {
            pushLocalPrompt()
        }
        // 通知处理完成后返回 Success
        return Result.Success()
    }

    private suspend fun pushLocalPrompt() {
        if (localCategories == null) {
            localCategories = arrayListOf()
            categories = arrayListOf()
            fetchedCategories = ArrayList(
                PromptRepository.fetchPresetCategories(
                    context
                )
            )
            categories?.apply {
                addAll(fetchedCategories!!)
            }
        }

        // 创建一个列表，存储所有的 ExploreSubCategory
        val exploreSubCategories = ArrayList<ExploreSubCategory>()
        // Sub-categories are concatenated in category order, and that order is the rotation the
        // stored index walks through.
        categories?.forEach { exploreCategory ->
            exploreSubCategories.addAll(exploreCategory.subCategories)
        }

        // 如果 exploreSubCategories 不为空，才进行下一步处理
        if (exploreSubCategories.isNotEmpty()) {
            // 我们判断是否已经进行了prompt_local_notification_last_index的重置，
            // 如果已经进行过，那么就直接进行数字的递增，如果没有，那么就进行初始化
            var lastIndex = if (!MMKV.j()
                    .getBoolean("prompt_local_notification_last_index_reset_156", false)
                && MMKV.j().getInt("first_install_version_code", -9527) < 156
            ) {
                // The index restarts at -1 only while the reset flag is unset and the install
                // version is below 156, which includes a missing version because the default -9527
                // is below 156; after that the stored index is read.
                MMKV.j().putBoolean("prompt_local_notification_last_index_reset_156", true)
                -1
            } else {
                MMKV.j().getInt("prompt_local_notification_last_index", -1)
            }
            // 如果lastIndex是exploreSubCategories的最后一个元素，那么就把lastIndex置为-1
            if (lastIndex + 1 >= exploreSubCategories.size) {
                // Example: with 5 sub-categories and a stored index of 4, 4+1 >= 5, so nextIndex
                // becomes 0; an index left over from a longer list also wraps to 0.
                lastIndex = -1
            }
            // 计算下一个index
            val nextIndex = lastIndex + 1
            // 获取nextIndex对应的ExploreSubCategory
            val exploreSubCategory: ExploreSubCategory = exploreSubCategories[nextIndex]
            // 根据exploreSubCategory.parentCategoryId匹配本地categories中id与其相同的，获取到categoryEventName
            var categoryEventName = ""
            // If several categories share the id the last match wins; with no match the event name
            // stays empty.
            this@PromptLocalPushWorker.categories?.forEach { exploreCategory ->
                if (exploreSubCategory.parentCategoryId == exploreCategory.id) {
                    categoryEventName = exploreCategory.categoryEventName ?: ""
                }
            }

            NotificationHelper.PushNotifier.showPromptNotification(
                context,
                exploreSubCategory,
                categoryEventName
            )
            // 将nextIndex保存到存储中，以便下次使用
            MMKV.j().l(nextIndex, "prompt_local_notification_last_index")

            // 统计打点
            val params = Bundle()
            // The analytics title uses the sub-category's own categoryEventName, not the parent
            // name passed to the notification.
            params.putString("title", exploreSubCategory.categoryEventName)
            AnalyticsUtils.logEventWithCommonParams(params, "ac_push_ppt_show")
        }
    }

}
