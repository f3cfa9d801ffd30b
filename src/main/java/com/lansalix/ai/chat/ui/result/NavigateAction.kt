/*
 * Logs a new-creation click, then opens a follow-up screen chosen by the function key and always
 * finishes this activity. For TV news and xmas it opens the matching creation screen with the
 * loaded style. When no style matched, it falls back to the function list. The apg animate key
 * opens the filter screen.
 */
package com.lansalix.ai.chat.ui.result

import android.os.Bundle
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity
import app.image.FunctionTitles
import app.chat.support.AnalyticsUtils

internal class NavigateAction(private val activity: VideoResultActivity) : Function0<Unit> {

    override fun invoke() {
        val curActivity = activity.hostActivity
        val bundle = Bundle().apply {
            putString("title", FunctionTitles.getTitle(activity.func))
            putString("category", activity.section?.category ?: "0")
            putString("res_title", activity.styleItem?.resTitle ?: "0")
        }
        AnalyticsUtils.logEvent(bundle, "ac_chatai_ans_new_click")
        // Any other key only logs the click and finishes.
        when (activity.func) {
            "func_avg_tv_news" -> {
                val styleItem = activity.styleItem
                if (styleItem != null) {
                    TvNewsActivity.launch(
                        activity.hostActivity,
                        styleItem,
                    )
                } else {
                    AvgFunctionListActivity.launch(curActivity)
                }
            }

            "func_avg_xmas" -> {
                val styleItem = activity.styleItem
                if (styleItem != null) {
                    Image2VideoActivity.launch(
                        activity.hostActivity,
                        styleItem,
                        activity.section,
                    )
                } else {
                    AvgFunctionListActivity.launch(curActivity)
                }
            }

            "func_apg_animate" -> {
                AiFilterActivity.start(curActivity)
            }
        }
        // Runs after every branch, so this screen closes even when no new screen is opened.
        activity.finish()
    }
}
