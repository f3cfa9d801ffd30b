/*
 * Saves the current result after a storage-permission request and needs a non-null item state.
 * When isProcessing() is false it only shows the failed toast. Otherwise it logs the save click,
 * then hands requestWriteStoragePermission either a ConfirmDialogCallback with a chosen path or a
 * ShareFileHandler with the whole item.
 */
package com.lansalix.ai.chat.ui.result

import app.avg.result.ConfirmDialogCallback
import app.avg.result.ShareFileHandler
import app.chat.support.AnalyticsUtils as Analytics
import app.chat.support.requestWriteStoragePermission
import app.chat.support.showToastResource
import tabs.TabType
import app.image.FunctionTitles
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.result.ResultMeta as MessageType

internal class SaveAction(val activity: AvgVideoResultActivity) : () -> Unit {
    override fun invoke() {
        val item = activity.getItemState()
        if (item != null) {
            if (!activity.isProcessing()) {
                showToastResource(
                    activity.selfActivity,
                    R.string.failed,
                    0
                )
            } else {
                val params = android.os.Bundle()
                params.putString("title", FunctionTitles.getFunctionTitle(activity.currentFunc));
                params.putString("category", activity.selectedStyle?.sectionName ?: "0");
                params.putString("res_title", activity.selectedResource?.title ?: "0");
                Analytics.logEventWithCommonParams(params,"ac_chatai_ans_save_click");

                if (activity.getTabs().selectedTab != TabType.TAB_VIDEO) {
                    // For "func_avg_filter" the path is the ImageMeta resultUri, otherwise the
                    // VideoMeta resultCover; a cast that does not match and an empty string both
                    // give null.
                    val resultPath =
                        if (activity.currentFunc == "func_avg_filter") {
                            (item as? MessageType.ImageMeta)?.resultUri.takeIf {
                                !it.isNullOrEmpty()
                            }
                        } else {
                            (item as? MessageType.VideoMeta)?.resultCover.takeIf {
                                !it.isNullOrEmpty()
                            }
                        }
                    requestWriteStoragePermission(
                        activity,
                        ConfirmDialogCallback(
                            activity,
                            resultPath
                        )
                    )
                    // Without this return, a second permission request with ShareFileHandler would
                    // follow.
                    return
                }
                val handler = ShareFileHandler(activity, item)
                requestWriteStoragePermission(activity, handler)
            }
        }
    }
}
