package chat.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.network.chatApi
import app.chat.support.UserManager
import app.chat.support.getInstallationId
import app.chat.support.truncateTo100
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.request.CreateImageTaskRequest
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ChatViewModel : ViewModel() {
        //创建AAG
        private fun doCreateImageTask(
            imgSize: Int?,
            ques: String?,
            conversationId: String,
            classify: String,
            fromHistory: Boolean,
            context: Context,
            notDeleteHistory: Boolean = false
        ) {
            viewModelScope.launch {
                // Whole seconds; every elapsed time below is measured from this, including after
                // the retry delay.
                val start = System.currentTimeMillis() / 1000
                val request = runCatching {
                    // Runs inside runCatching, so anything this block throws, including the !! on
                    // encrypt, ends in onFailure instead of crashing.
                    Constants.deleteImageRequest()
                    // A null size is sent as "1".
                    val imgType = "${imgSize ?: 1}"
                    val ratio = "1:1"
                    val installationId = getInstallationId()
                    // The question is part of the encrypted text only when non-null, while the
                    // request itself sends "" for a null question.
                    val text = if (ques == null) {
                        "${conversationId}1:10$imgType$installationId${CipherUtils.getCipherKeyFromJNI()}"
                    } else {
                        "${conversationId}1:10$imgType$installationId$ques${CipherUtils.getCipherKeyFromJNI()}"
                    }
                    val encryptediy = CipherUtils.encrypt(text.toByteArray())!!;
                    val imageRequest = CreateImageTaskRequest(
                        conversationId,
                        imgType,
                        ratio,
                        installationId,
                        "0",
                        encryptediy,
                        ques ?: ""
                    );

                    chatApi.createImageTask(imageRequest);
                }.onSuccess {
                    // Logged for every parsed response, including the error ret codes handled
                    // below.
                    logQuestionSuccess(
                        "aag",
                        "aag",
                        "https://api.service.example/api/v1/createAAGTask",
                        classify,
                        fromHistory
                    )
                    // Returns before suggestedQuestions is cleared, so ret 902 and 10221 never
                    // reach the notDeleteHistory check.
                    if (it.ret == 902) {
                        Constants.invokeChatFragmentMethod(context) { chatFragment ->
                            val errorTime = System.currentTimeMillis() / 1000 - start
                            logAnswerFailed(
                                "aag",
                                "aag",
                                errorTime,
                                errorTime,
                                "902_words",
                                "default",
                                classify,
                                fromHistory
                            )

                            if (chatFragment.isAnswering) {
                                answerLiveData.value =
                                    ChatItem(
                                        answer = GetAnswerResponse(answer = context.resources.getString(R.string.processing_request)),
                                        type = MessageType.TYPE_ERROR
                                    )
                            } else {
                                // A null sensitiveWordList clears the suggestions rather than
                                // leaving the old ones.
                                suggestedQuestions.value =
                                    it.data?.sensitiveWordList ?: arrayListOf()
                            }
                        }
                        return@onSuccess
                    }
                    if (it.ret == 10221) {
                        limitReached.value = true
                        return@onSuccess
                    }
                    if (!notDeleteHistory) {
                        suggestedQuestions.value = arrayListOf()
                    }
                    if (it.ret == 200) {
                        // A missing requestId is stored as "" and still polled.
                        imageRequestId = it.data?.requestId ?: ""
                        Constants.insertImageRequest(conversationId, imageRequestId)
                        // Waits 10 s before the first poll; the original start is passed so the
                        // reported time includes this wait.
                        delay(10000)
                        retryAnswer(context, start, imgSize, classify, fromHistory)
                    } else {
                        // Milliseconds minus start converted to milliseconds, e.g. start 1000 s,
                        // now 1004500 ms gives 4 s.
                        val errorTime = (System.currentTimeMillis() - start * 1000) / 1000
                        logAnswerFailed(
                            "aag",
                            "aag",
                            errorTime,
                            errorTime,
                            "${it.ret}",
                            "default",
                            classify,
                            fromHistory
                        )
                        // A null limitReached value counts as not reached, so the limits item is
                        // shown.
                        if (it.ret == 10212 && AiChatApplication.instance.mainViewModel.limitReached.value?.second != true) {
                            answerLiveData.value = ChatItem(
                                answer = GetAnswerResponse(answer = ""),
                                type = MessageType.TYPE_LIMITS,
                                limitType = ModelType.TYPE_AAG
                            )
                        } else {
                            showErrorForCode(context, it.ret)
                        }
                    }
                }.onFailure {
                    val errorCode = when (it) {
                        is HttpException -> {
                            // HTTP status as text, e.g. "500".
                            it.code().toString()
                        }

                        else -> {
                            // Falls back to "unknown" when truncateTo100 yields null.
                            truncateTo100(it.message) ?: "unknown"
                        }
                    }
                    logQuestionFailed(
                        "aag",
                        "aag",
                        errorCode,
                        "https://api.service.example/api/v1/createAAGTask",
                        classify,
                        fromHistory
                    )
                    if (!notDeleteHistory) {
                        suggestedQuestions.value = arrayListOf()
                    }
                    handleRequestError(context, it)
                }
            }
        }

    private suspend fun onEventDelayCoroutine() {
        UserManager.registerUser()
    }

        private fun onEventCoroutine(localMessage: GetAnswerResponse) {
            // The false flag is the same in the failure and closed handlers below.
            answerWithFlag.value = Pair(
              localMessage,
                false
            )
        }
        private fun onFailureErrorCoroutine(code: Int?, context: Context, it: Throwable) {
            // A non-null code takes precedence over the throwable.
            if (code != null){
                showErrorForCode(context, code)
            }else {
                handleRequestError(context, it)
            }
        }
        private fun onFailureCoroutine(localMessage: GetAnswerResponse) {
            answerWithFlag.value = Pair(
               localMessage,
                false
            )
        }

        private fun onClosedCoroutine(localMessage: GetAnswerResponse) {
            answerWithFlag.value = Pair(
                localMessage,
                false
            )
        }



}
