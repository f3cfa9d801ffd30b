/*
 * First step of a feedback submission with files: it asks the feedback server for an upload token
 * and then hands off to UploadFilesTask. The token request is signed with CipherUtils over the
 * installation id, a salt and the package name. On success, the token is read from the response
 * data and UploadFilesTask starts on its own GlobalScope IO coroutine. invokeSuspend therefore
 * returns before the uploads finish; on failure it posts false to submitState.
 */
package chat.viewmodel

import android.content.Context
import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import com.cipher.CipherUtils
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SubmitFeedbackTask(
    private val context: Context,
    private val viewModel: FeedbackViewModel,
    private val categoryList: List<String>,
    private val otherInfor: String,
    private val selectedImages: List<File>?,
    private val email: String,
    private val content: String,
    private val platform: String?
) {
    suspend fun invokeSuspend() {
        // Any failure while signing or requesting the token counts as a failed request
        val feedBackTokenResponse = try {
            val uid = getInstallationId()
            val pkg = context.packageName
            val signature = CipherUtils.encrypt("${uid}<SIGNATURE_SALT>$pkg".toByteArray())

            val params = HashMap<String, Any>()
            params["uid"] = uid
            params["signature"] = signature
            params["pkg"] = pkg
            ChatApiProvider.getChatApi().postFormToUrl(
                url = "https://files.feedback.example/api/v1/token",
                params = params
            )
        } catch (ed: Throwable) {
            null
        }

        // Both a null response (from any thrown error) and any ret other than 200 end in the false
        // event.
        if (feedBackTokenResponse?.ret == 200) {
            val gson = Gson()
            // The data is re-serialized with Gson and parsed as a JSONObject to read its token
            // field. If token is missing, getString throws outside the try block above.
            val element = gson.toJson(feedBackTokenResponse.data)
            val jsonObject = JSONObject(element)
            val token = jsonObject.getString("token")

            GlobalScope.launch(Dispatchers.IO) {
                UploadFilesTask(
                    context, viewModel, token, content, email, otherInfor, platform,
                    selectedImages, categoryList
                ).invokeSuspend()
            }

        } else {
            viewModel.submitState.postEvent(false)
        }
    }

}
