/*
 * Fetches a file-server token for feedback that has attachments, then hands the upload to
 * FeedbackFileUploader in a new IO coroutine. The token request is signed from the device id, a
 * fixed key and the package name. Any thrown error or a non-200 ret posts false to the view
 * model's feedbackLiveData and stops there.
 */
package app.chat.viewmodel

import android.content.Context
import app.chat.support.DeviceInfo
import app.network.AgentServices
import com.cipher.CipherUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.util.HashMap

internal suspend fun feedbackWithFile(
    context: Context,
    self: FeedbackViewModel,
    categoryList: List<String>,
    detail: String,
    fileList: ArrayList<File>,
    email: String,
    otherInfo: String,
    messageId: String?,
) {
    val feedbackLiveData = self.feedbackLiveData
    val getFileServerResult = try {
        // Get fs server token
        val uid = DeviceInfo.getDeviceId()
        val pkg = context.packageName
        // The order is device id, then the fixed key, then the package name; the same uid and pkg
        // are also sent in the body.
        val data = "${uid}YOUR_FILE_SERVER_SIGN_KEY${pkg}".toByteArray()
        val sign = CipherUtils.a(data)
        val requestBody = HashMap<String, Any>().apply {
            put("uid", uid)
            put("signature", sign)
            put("pkg", pkg)
        }
        AgentServices.getAgentStore().postSignedForm("https://fs.service.example/api/v1/token", requestBody)
    } catch (ignore: Throwable) {
        feedbackLiveData.postValue(false)
        return
    }

    if (getFileServerResult.ret == 200) {
        // data is untyped, so it is turned back into JSON to read the token; if the "token" field
        // is missing, getString throws, and that exception is not caught here.
        val dataJson = Gson().toJson(getFileServerResult.data)
        val token = JSONObject(dataJson).getString("token")
        GlobalScope.launch(Dispatchers.IO, block = FeedbackFileUploader(token, fileList, self, context, categoryList, detail, email, otherInfo, messageId))
    } else {
        feedbackLiveData.postValue(false)
    }
}
