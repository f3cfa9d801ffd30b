package app.chat.ui2

import android.view.View
import androidx.lifecycle.Observer
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dialog.remind.LinkParsingLimitedDialog

/**
 * Shows a failed PDF upload of an UploadFileSheet (the codes PDFViewModel and UrlDataFetcher post,
 * handled as the PDF upload dialog handles them): the loading state ends and the error shows under
 * the file. 4 (upload failed) and 1 (no connection) let the user submit again; 2 and 3 (the file
 * could not be parsed) keep submit off; 5 (parsing limit reached) hides the error and opens the
 * paywall for "pdf", or for a subscriber the parsing-limit dialog.
 */
class UploadStateObserver(
    private val sheet: UploadFileSheet,
) : Observer<Int> {

    override fun onChanged(value: Int) {
        val binding = sheet.binding
        binding.clUploading.visibility = View.GONE
        binding.lavLoading.cancelAnimation()
        binding.flContinue.visibility = View.VISIBLE
        binding.tvError.visibility = View.VISIBLE
        binding.layoutFileChoose.background =
            sheet.resources.getDrawable(R.drawable.borders_upload_files_background)
        when (value) {
            4, 1 -> {
                binding.flContinue.isEnabled = true
                binding.flContinue.alpha = 1f
                binding.tvError.text = sheet.getString(R.string.msg_error_pdf_upload_failed)
            }
            3, 2 -> {
                sheet.disableSubmit()
                binding.tvError.text = sheet.getString(R.string.msg_error_pdf_parsing_failed)
            }
            5 -> {
                binding.tvError.visibility = View.INVISIBLE
                binding.layoutFileChoose.background =
                    sheet.resources.getDrawable(R.drawable.borders_upload_files_background_success)
                if (AiChatApplication.instance.mainViewModel.isSubscribed.value == true) {
                    LinkParsingLimitedDialog().show(sheet.childFragmentManager, "LinkParsingLimitedDialogFragment")
                } else {
                    UploadLinkHandler.safeStartActivity(sheet, Constants.getBillingIntent(sheet.context, "pdf"))
                }
            }
        }
    }
}
