/*
 * Sends a user feedback report to a remote endpoint and reports the outcome once through
 * feedbackLiveData. feedback() builds the signature, upper-cased language and country codes and
 * the attachment string on the calling thread. It then builds a FeedbackRequest and posts it on an
 * IO coroutine. A ret of 200 posts true; any other ret or any thrown error posts false.
 */
package app.chat.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.chat.support.DeviceInfo
import app.chat.support.LanguageUtils
import app.chat.support.SingleEventLiveData
import app.network.AgentServices
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class FeedbackViewModel : ViewModel() {
    val feedbackLiveData = SingleEventLiveData<Boolean>()

    fun feedback(
        context: Context,
        categoryList: List<String>,
        detail: String,
        email: String,
        urlList: List<String>,
        otherInfor: String,
        messageId: String?
    ) {
        val timestamp = System.currentTimeMillis()
        // The signature is CipherUtils.a applied to the timestamp string followed by a fixed salt,
        // and the same timestamp value is sent with it in the request.
        val signature = CipherUtils.a((timestamp.toString() + "YOUR_FEEDBACK_SIGN_SALT").toByteArray())
        val lang = LanguageUtils.getSavedLocale().language.uppercase(Locale.ROOT)
        val country = Constants.getCountryRegion(context).uppercase(Locale.ROOT)
        // Joins the URLs with ';', so [a, b] gives "a;b"; an empty list gives an empty string.
        val attachment = buildString {
            urlList.forEach {
                append("$it;")
            }
        }.removeSuffix(";") // Remove the last trailing semicolon

        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A non-empty messageId is added as a first line, so id 7 with detail "hi" gives
                // "msg_id:7\nhi".
                val msg = if (!messageId.isNullOrEmpty()) "msg_id:$messageId\n$detail" else detail
                val feedbackEntity = FeedbackRequest(
                    subscribe = if (AiChatApplication.getInstance().billingViewModel.isSubscribed.value == true) 1 else 0,
                    packageName = context.packageName,
                    signature = signature,
                    time = timestamp,
                    uid = DeviceInfo.getDeviceId(),
                    email = email,
                    option = arrayOf(Option(categoryList.toTypedArray())),
                    content = arrayOf(Content(arrayOf(msg))),
                    url = attachment,
                    language = lang,
                    country = country,
                    otherInfor = otherInfor
                )

                val response = AgentServices.getAgentStore().postSignedPayload("https://feedback.service.example/api/v2/feedbackinsert", feedbackEntity)
                if (response.ret == 200) {
                    feedbackLiveData.postValue(true)
                } else {
                    feedbackLiveData.postValue(false)
                }
            } catch (ignore: Throwable) {
                feedbackLiveData.postValue(false)
            }
        }
    }
}
