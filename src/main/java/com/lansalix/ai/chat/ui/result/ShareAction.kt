/*
 * Shares the current result through the system chooser. When the item state is non-null it always
 * logs the click analytics event first. It then builds an ACTION_SEND intent whose stream and MIME
 * type depend on the selected tab, starts the chooser, and reports a "share" event.
 */
package com.lansalix.ai.chat.ui.result

import android.content.Intent
import app.chat.support.AnalyticsUtils as Analytics
import app.chat.support.EventTracker
import app.chat.support.InteractionContextFactory
import app.chat.support.getFileUri
import tabs.TabType
import com.lansalix.ai.chat.ui.result.ResultMeta as MessageType
import app.image.FunctionTitles
import java.io.File

internal class ShareAction(val activity: AvgVideoResultActivity) : () -> Unit {
    override fun invoke() {
        val item = activity.getItemState()
        if (item != null) {
            val params = android.os.Bundle()
            params.putString("title", FunctionTitles.getFunctionTitle(activity.currentFunc));
            params.putString("category", activity.selectedStyle?.sectionName ?: "0");
            params.putString("res_title", activity.selectedResource?.title ?: "0");
            Analytics.logEventWithCommonParams(params,"ac_chatai_ans_share_click");

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            if (activity.getTabs().selectedTab == TabType.TAB_VIDEO) {
                val videoUri = getFileUri(File(item.resultPath))
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
                shareIntent.type = "video/*"
                activity.startActivity(Intent.createChooser(shareIntent, "Share with"))
                // The reported type follows the item class, not the tab, so an ImageMeta shared
                // from the video tab is reported as "image".
                val resultType = if (activity.getItemState() is MessageType.VideoMeta) "video" else "image"
                EventTracker.reportEvent(
                    InteractionContextFactory.messageContext(
                        activity.getCurrentChatItem(),
                        activity.currentFunc
                    ),
                    "share",
                    resultType
                )
            } else {
                val path =
                    (item as? MessageType.VideoMeta)?.resultCover ?: item.resultPath
                if (path.isNullOrEmpty()) {
                    // Returning here leaves the click already logged but opens no chooser and
                    // reports no share event.
                    return
                }
                val imageUri = getFileUri(File(path))
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareIntent.type = "image/*"
                activity.startActivity(Intent.createChooser(shareIntent, "Share with"))
                val resultType = if (activity.getItemState() is MessageType.VideoMeta) "video" else "image"
                EventTracker.reportEvent(
                    InteractionContextFactory.messageContext(
                        activity.getCurrentChatItem(),
                        activity.currentFunc
                    ),
                    "share",
                    resultType
                )
            }
        }
    }
}
