/*
 * Saves the video to the album only when the player reports it is ready; otherwise it does
 * nothing, not even log. The click is logged first, then the save runs inside the
 * storage-permission wrapper.
 */
package com.lansalix.ai.chat.ui.result

import android.os.Bundle
import app.image.FunctionTitles
import app.chat.support.AnalyticsUtils
import utils.saveVideoToAlbum
import utils.withStoragePermission

internal class VideoResultSaveAction(private val activity: VideoResultActivity) : Function0<Unit> {

    override fun invoke() {
        if (activity.videoController.isReady()) {
            val bundle = Bundle().apply {
                putString("title", FunctionTitles.getTitle(activity.func))
                putString("category", activity.section?.category ?: "0")
                putString("res_title", activity.styleItem?.resTitle ?: "0")
            }
            AnalyticsUtils.logEvent(bundle, "ac_chatai_ans_save_click")
            withStoragePermission(activity) {
                // videoPath must be non-null here, or the !! throws.
                saveVideoToAlbum(activity, activity.videoPath!!)
            }
        }
    }
}
