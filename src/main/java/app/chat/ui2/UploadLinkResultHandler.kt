package app.chat.ui2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.activity.ChatActivity

/**
 * Called with the parsed result of a PDF that an UploadFileSheet uploaded, as its web-link and
 * YouTube siblings (UploadLinkHandler, UploadLinkSuccessHandler) are: it logs success, names the
 * result after the picked file (or, without one, its link, as the PDF upload dialog does), opens the
 * chat screen with it as upload type 7 (PDF) and closes the sheet.
 */
class UploadLinkResultHandler(
    private val sheet: UploadFileSheet,
) : Observer<UploadLinkResponse> {

    override fun onChanged(value: UploadLinkResponse) {
        logAnalyticsEvent(Bundle().apply {
            putString("title", "pdf")
        }, "ac_chat_new_function_add_suc")
        value.linkTitle = sheet.selectedFile?.name ?: value.linkUrl

        val intent = Intent(sheet.requireContext(), ChatActivity::class.java)
        intent.putExtra("upload_link_response", value)
        intent.putExtra("upload_link_type", 7)
        UploadLinkHandler.safeStartActivity(sheet, intent)
        // Dismissal allows state loss, so it still runs if the host's state was already saved.
        sheet.dismissAllowingStateLoss()
    }
}
