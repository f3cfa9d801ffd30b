/*
 * Shares the result video through the system chooser when invoked as a no-argument callback. The
 * click is first logged with the function title, category and style title, each falling back to
 * "0" when missing; then an ACTION_SEND intent carrying the video file's URI is started, and the
 * share is tracked against the current chat item.
 */
package com.lansalix.ai.chat.ui.result

import android.content.Intent
import android.os.Bundle
import app.image.FunctionTitles
import app.chat.support.AnalyticsUtils
import app.chat.support.EventTracker
import app.chat.support.InteractionContextFactory
import utils.fileToUri
import java.io.File

internal class VideoResultShareAction(private val activity: VideoResultActivity) : Function0<Unit> {

    override fun invoke() {
        val bundle = Bundle().apply {
            putString("title", FunctionTitles.getTitle(activity.func))
            putString("category", activity.section?.category ?: "0")
            putString("res_title", activity.styleItem?.resTitle ?: "0")
        }
        AnalyticsUtils.logEvent(bundle, "ac_chatai_ans_share_click")
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The !! throws if videoPath is null; initState only starts loading when the path is
            // non-empty.
            putExtra(Intent.EXTRA_STREAM, fileToUri(File(activity.videoPath!!)))
            type = "video/*"
        }
        val shareIntent = Intent.createChooser(sendIntent, "Share with")
        activity.startActivity(shareIntent)
        // This runs once the chooser is launched, not after the user picks a target.
        EventTracker.track(
            InteractionContextFactory.create(activity.curChatItemOrNull, activity.func),
            "share",
            "video",
        )
    }
}
