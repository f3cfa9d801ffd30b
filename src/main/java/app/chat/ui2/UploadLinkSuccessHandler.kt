/*
 * Runs when a link upload succeeds. It logs a success event titled youtube and falls back to the
 * URL when the response has no title. It then opens ChatActivity with the response and an
 * upload_link_type of 8, and dismisses the URL dialog.
 */
package app.chat.ui2

import android.content.Intent
import android.os.Bundle
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.activity.ChatActivity
import app.chat.support.AnalyticsUtils as Analytics

class UploadLinkSuccessHandler(private val fragment: UrlInputDialog) : Function1<UploadLinkResponse, Unit> {

    override fun invoke(data: UploadLinkResponse) {
        Bundle().apply { putString("title", "youtube") }.also {
            Analytics.logEvent(it, "ac_chat_new_function_add_suc")
        }

        // Changes the response in place before it goes into the intent; for example, a null or
        // empty linkTitle becomes linkUrl.
        data.linkTitle = if (data.linkTitle.isNullOrEmpty()) data.linkUrl else data.linkTitle

        Intent(fragment.requireContext(), ChatActivity::class.java).apply {
            putExtra("upload_link_response", data)
            putExtra("upload_link_type", 8)
        }.also { fragment.startActivity(it) }

        fragment.dismissAllowingStateLoss()
    }
}
