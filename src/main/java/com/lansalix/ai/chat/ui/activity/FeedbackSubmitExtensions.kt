/*
 * The two submit calls FeedbackActivity makes on its FeedbackViewModel, under the names and
 * parameter names it uses: with picked files, the report goes through feedbackWithFile (a file
 * server token, then the upload, then the report); without, straight to feedback with no
 * attachment URLs. Both report the outcome through the view model's feedbackLiveData.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Context
import app.chat.viewmodel.FeedbackViewModel
import app.chat.viewmodel.feedbackWithFile
import java.io.File

suspend fun FeedbackViewModel.submitFeedbackWithFileCoroutine(
    context: Context,
    categoryList: List<String>,
    detail: String,
    email: String,
    files: List<File>,
    otherInfor: String,
    messageId: String?,
) {
    feedbackWithFile(context, this, categoryList, detail, ArrayList(files), email, otherInfor, messageId)
}

/** files are the URLs of attachments already uploaded; FeedbackActivity passes none here. */
fun FeedbackViewModel.submitFeedback(
    context: Context,
    categoryList: List<String>,
    detail: String,
    email: String,
    files: List<String>,
    otherInfor: String,
    messageId: String?,
) {
    feedback(context, categoryList, detail, email, files, otherInfor, messageId)
}
