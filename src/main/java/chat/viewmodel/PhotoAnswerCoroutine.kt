/*
 * Sends a photo, optionally with a conversation id, to the image-description endpoint and turns
 * the response into either a caption stream or an error on the chat view model. run signs the
 * installation id, builds a multipart body and calls imageDesc inside runCatching. Thrown errors
 * go to ExceptionReporter. Non-200 codes are logged and then routed by code, with ErrorCodeHandler
 * covering codes that have no branch of their own. Both helper classes run on the main dispatcher.
 */
package chat.viewmodel

import android.content.Context
import app.chat.network.ChatApiProvider
import app.chat.support.BitmapUtils
import app.chat.support.UserManager
import app.chat.support.getInstallationId
import app.chat.support.truncateTo100
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import com.cipher.CipherUtils
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.File

class PhotoAnswerCoroutine(
    private val conversationId: String?,
    private val imageFile: File?,
    private val viewModel: ChatViewModel,
    private val context: Context,
    private val question: String,
    private val chatKey: String,
    private val chatMessage: ModelType,
    private val startTime: Long,
    private val showDialog: Boolean
) {
    /**
     * 处理图片问答
     */
    suspend fun run() {
        runCatching {
            val uid = getInstallationId()
            // The signed string is conversationId followed by uid when a conversation exists,
            // otherwise uid alone, and in both cases the key from getCipherKeyFromJNI comes last.
            val md5 = CipherUtils.a("${if (conversationId != null) "$conversationId$uid" else uid}${CipherUtils.getCipherKeyFromJNI()}".toByteArray())

            //构建图片文件和请求参数
            val filePart = imageFile?.let {
                BitmapUtils.compressToSizeLimit(it)
                MultipartBody.Part.createFormData("files", it.name, RequestBody.create("image/*".toMediaTypeOrNull(), it))
            }
            val requestParam = HashMap<String, RequestBody>().apply {
                put("uid", RequestBody.create("text/plain".toMediaTypeOrNull(), uid))
                // md5!! throws when CipherUtils.a returns null, and runCatching turns that into
                // the onFailure path.
                put("md5", RequestBody.create("text/plain".toMediaTypeOrNull(), md5!!))
                if (conversationId != null) {
                    put("conversion_id", RequestBody.create("text/plain".toMediaTypeOrNull(), conversationId))
                }
            }
            //发送问答请求
            ChatApiProvider.getChatApi().imageDesc(requestParam, filePart)
        }.onFailure {
            withContext(Dispatchers.Main) { ExceptionReporter(it, viewModel, context).run() }
        }.onSuccess { response ->
            viewModel.logQuestionSuccess("gpt4omini", "pic", "https://api.service.example/api/v2/ImageDesc")
            if (response.ret == 200) {
                // This return leaves run entirely, so a 200 response without data produces neither
                // a caption nor an error.
                val data = response.data ?: return
                // A missing description, time or conversation id is replaced with "", 0 or ""
                // before the stream starts.
                viewModel.startImageCaptionStream(
                    context,
                    question,
                    data.picDesc ?: "",
                    data.time ?: 0,
                    data.conversationId ?: "",
                    chatKey,
                    chatMessage
                )
            } else {
                // startTime is subtracted from the current epoch seconds, so it must be in
                // seconds: now 1000 and startTime 990 give 10, which is logged as both times.
                val questionTime = System.currentTimeMillis() / 1000 - startTime
                viewModel.logAnswerFailed("gpt4omini", "pic", questionTime, questionTime, response.ret.toString(), conversationId)

                when (response.ret) {
                    10212 -> viewModel.checkLimitAndRespond(context, showDialog, response.ret)
                    // This code replaces the answer with a localized limit tip that is shown as an
                    // error item.
                    10221 -> {
                        val errorData = GetAnswerResponse(
                            answer = context.resources.getString(R.string.title_free_vip_limit_tip)
                        )
                        val errorResult = ChatItem(response = errorData, type = MessageType.TYPE_ERROR, modelType = chatMessage)
                        viewModel.answerLiveData.i(errorResult)
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            ErrorCodeHandler(viewModel, context, response).run()
                        }

                        // UserManager.registerUser runs only for this code, after the error has
                        // been shown.
                        if (response.ret == 10201) {
                            UserManager.registerUser()
                        }
                    }
                }
            }
        }
    }

    private class ErrorCodeHandler(
        private val viewModel: ChatViewModel,
        private val context: Context,
        private val response: ApiResponse<GetAnswerResponse>
    ) {
        suspend fun run() {
            viewModel.showErrorForCode(context, response.ret)
            viewModel.errorMessage.k("Server ErrorCode: ${response.ret}; Server ErrorMsg: ${response.msg}")
        }
    }

    private class ExceptionReporter(
        private val error: Throwable,
        private val viewModel: ChatViewModel,
        private val context: Context
    ) {
        suspend fun run() {
            // An HTTP failure is reported by its status code, such as "500". Any other error is
            // reported by its message shortened with truncateTo100, and by "unknown" when that
            // yields null.
            val code = (error as? HttpException)?.code()?.toString() ?: error.message.truncateTo100()
            viewModel.logQuestionFailed("gpt4omini", "pic", code ?: "unknown", "https://api.service.example/api/v2/ImageDesc")
            error.message?.let { viewModel.errorMessage.k(it) }
            viewModel.handleRequestError(context, error)
        }
    }
}
