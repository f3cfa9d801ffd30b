/*
 * Sends user feedback in two stages and reports the result through submitState. submitWithFiles
 * starts SubmitFeedbackTask, which gets an upload token and then runs UploadFilesTask. That task
 * uploads the images and calls back into submit with the list of returned URLs. submit signs the
 * request with the current time and passes it, along with the language and region codes, to
 * FeedbackCoroutine. Both methods launch on GlobalScope, so the work is not tied to this
 * ViewModel's lifecycle and keeps running after it is cleared.
 */
package chat.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.chat.support.LocaleHelper
import app.chat.support.SingleEventLiveData
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.FeedbackActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FeedbackViewModel : ViewModel() {
    /**
     * A one-shot event; SubmitFeedbackTask posts false here when the upload token cannot be
     * obtained.
     */
    val submitState = SingleEventLiveData<Boolean>()

    fun submit(
        context: Context, content: String, email: String, otherInfor: String,
        platform: String?, categoryList: List<String>, imageList: List<String>
    ) {
        val timestamp = System.currentTimeMillis()
        val key = "<MD5_SALT>"
        // The signature is md5() of the millisecond timestamp followed by the key. The same
        // timestamp must be passed on with it so the two match.
        val signature = "$timestamp$key".toByteArray().md5()
        val locale = LocaleHelper.getCurrentLocale()
        val language = locale.language.uppercase()
        val region = Constants.getCountryRegion(context).uppercase()

        val contactId = StringBuilder()
        imageList.forEach { image ->
            contactId.append("$image;")
        }

        // Joins the image URLs with ';' and drops the trailing separator, so [a, b] gives "a;b".
        // An empty list gives an empty string, which the isNotEmpty check leaves as it is.
        var attachment = contactId.toString()
        if (attachment.isNotEmpty()) {
            attachment = contactId.toString().substring(0, attachment.length - 1)
        }

        GlobalScope.launch(Dispatchers.IO) {
            FeedbackCoroutine(
                platform, content, categoryList,
                context, signature, timestamp, email,
                attachment, language, region, otherInfor,
                this@FeedbackViewModel
            ).invokeSuspend()
        }
    }

    fun submitWithFiles(
        activity: FeedbackActivity,
        content: String,
        email: String,
        otherInfor: String,
        platform: String?,
        categoryList: ArrayList<String>,
        selectedImages: ArrayList<File>,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            SubmitFeedbackTask(
                activity, this@FeedbackViewModel, categoryList, otherInfor,
                selectedImages, email, content, platform
            ).invokeSuspend()
        }
    }
}
