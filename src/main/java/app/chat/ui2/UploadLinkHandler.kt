/*
 * Handles a successful link upload from UrlInputSheet. It logs an analytics event, fills in a
 * missing title, opens ChatActivity with the response as an extra and then dismisses the sheet.
 */
package app.chat.ui2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.safedk.android.utils.Logger

class UploadLinkHandler(
    private val sheet: UrlInputSheet,
) : (UploadLinkResponse) -> Unit {

    override fun invoke(data: UploadLinkResponse) {
        val sheet = sheet
        logAnalyticsEvent(Bundle().apply {
            putString("title", "weblink")
        }, "ac_chat_new_function_add_suc")
        // A null or empty title is replaced by the link URL on the response object itself, before
        // it is put into the intent.
        if (data.linkTitle.isNullOrEmpty()) data.linkTitle = data.linkUrl

        val intent = Intent(sheet.requireContext(), ChatActivity::class.java)
        intent.putExtra("upload_link_response", data)
        intent.putExtra("upload_link_type", 9)
        safeStartActivity(sheet, intent)
        // Unlike dismiss, this does not throw if the sheet's state has already been saved.
        sheet.dismissAllowingStateLoss()
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun safeStartActivity(fragment: Fragment, intent: Intent?) {
            // The log line is written even when the intent turns out to be null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
