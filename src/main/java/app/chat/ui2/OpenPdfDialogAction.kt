package app.chat.ui2

import android.os.Bundle
import app.chat.support.logAnalyticsEvent

class OpenPdfDialogAction(private val fragment: ChatHomeFragment) : () -> Unit {
    /**
     * Logs the click, then keeps a reference on the fragment so it can reach the sheet later.
     */
    override fun invoke() {
        logAnalyticsEvent(
            Bundle().apply {
                putString("title", "pdf")
            },
            "ac_chat_new_function_click"
        )
        val dialog = UploadFileSheet()
        fragment.pdfDialog = dialog
        // The child manager ties the sheet to this fragment's lifecycle.
        dialog.show(fragment.childFragmentManager, null)
    }
}
