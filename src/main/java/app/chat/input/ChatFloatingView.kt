/*
 * A floating overlay that offers capture, copy and close actions, along with the screenshot upload
 * and analytics reporting behind them. bindViews inflates the layout and wires the buttons.
 * startCapture either requests screen-capture permission or calls dismissOverlay. dismissOverlay
 * removes the overlay window and takes a screenshot 200 ms later, then saves it on the IO
 * dispatcher and passes it to uploadFile. uploadFile posts both its success and its failure
 * through mainHandler, so the follow-up work runs on the main thread. errorMessage maps request
 * failures to localized strings, and the report functions send fixed-shape analytics bundles.
 */
package app.chat.input

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.g_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.ads.ViewClickDispatcher
import app.chat.network.ChatApiProvider
import app.chat.support.AnalyticsTracker
import app.chat.support.BitmapUtils
import app.chat.support.NetworkStatusUtils
import app.chat.support.ScreenCapture
import app.chat.support.KeyboardHelper
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent
import app.dispatch2.DispatchRunnable2

import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.ScreenCapturePermissionActivity

import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSource

import retrofit2.HttpException

/**
 * Built from the application context rather than an activity, so any activity started from this
 * view needs FLAG_ACTIVITY_NEW_TASK.
 */
@SuppressLint("ClickableViewAccessibility")
class ChatFloatingView(application: AiChatApplication) : FrameLayout(application,null,0) {

    companion object{
        const val STATE_IDLE = 0
        /**
         * Uploads a screenshot for description and hands the outcome back to the view on the main
         * thread. It runs on whatever coroutine context calls it, which in dismissOverlay is
         * Dispatchers.IO.
         */
        suspend fun uploadFile(chatFloatingView: ChatFloatingView, path:String, file: File){
            // The time is taken in seconds before compression and upload, so it marks when the
            // request began, not when it finished.
            val timestamp = System.currentTimeMillis()/1000
            runCatching {
                val uid = getInstallationId()
                // The md5 field is a digest of the installation id concatenated with a key read
                // through JNI, and the server receives it next to the plain uid.
                val md5 = CipherUtils.md5((uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
                // Compression must happen before asRequestBody, because the request body reads the
                // file as it is on disk at send time.
                BitmapUtils.compressToSizeLimit(file)
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("files", file.name, requestFile)
                val map = HashMap<String, RequestBody>()
                map["uid"] = uid.toRequestBody("text/plain".toMediaTypeOrNull())
                map["md5"] = md5.toRequestBody("text/plain".toMediaTypeOrNull())
                // The API result becomes the runCatching value. Any thrown exception, whether from
                // compression, hashing or the network, falls through to onFailure instead.
                ChatApiProvider.chatApi.imageDesc(map, body)
            }.onSuccess {
                // The result, the saved file path and the start timestamp travel together to the
                // main thread.
                chatFloatingView.mainHandler.post(g_2(chatFloatingView,it,path,timestamp))
            }.onFailure {
                // The throwable itself is forwarded with code 22, so the receiver can turn it into
                // text, for example through errorMessage.
                chatFloatingView.mainHandler.post(
                    DispatchRunnable2(
                    22, it,
                    chatFloatingView
                )
                )
            }
        }
        /**
         * Logs a failed answer under ac_chatai_ans_msg. Server time and message id are always sent
         * as "default" here.
         */
        fun reportAnswerFailed(
            chatFloatingView: ChatFloatingView,
            model: String,
            qusType: String,
            stTime: Long,
            closeTime: Long,
            errorCode: String,
            conversationId: String?
        ) {
            logAnalyticsEvent(Bundle().apply {
                putString("model", model)
                putString("type", "failed")
                putString("qus_type", qusType)
                putString("time", stTime.toString())
                // A closeTime of 0 means none was recorded, so the start time is reused. For
                // example, stTime 1700 and closeTime 0 give st_time "1700", while closeTime 1712
                // gives "1712".
                putString("st_time", if (closeTime == 0L) stTime.toString() else closeTime.toString())
                putString("server_time", "default")
                putString("error_code", errorCode)
                putString("uid", getInstallationId())
                // A null conversation id is still logged, as "default", which keeps the bundle the
                // same shape as other failures.
                putString("conversation_id", conversationId ?: "default")
                putString("msg_id", "default")
                putString("style", "0")
                putString("list_type", "new")
                putString("tone", "default")
                putString("length", "normal")
            }, "ac_chatai_ans_msg")

        }

        /**
         * Logs a successful answer with error_code fixed at "200". The status argument is written
         * as conversation_id.
         */
        fun reportAnswerSuccess(
            chatFloatingView: ChatFloatingView,
            model: String,
            qusType: String,
            status: String?,
            msgId: String?,
            serverTime: Int?
        ) {
            logAnalyticsEvent(Bundle().apply {
                putString("model", model)
                putString("qus_type", qusType)
                putString("type", "success")
                putString("error_code", "200")
                // A missing server time is logged as "default", so the key is always present.
                if (serverTime == null) {
                    putString("server_time", "default")
                } else {
                    putString("server_time", serverTime.toString())
                }
                putString("uid", getInstallationId())
                // Unlike the failure report, conversation_id and msg_id are simply left out of the
                // bundle when null.
                status?.apply {
                    putString("conversation_id", this)
                }
                msgId?.apply {
                    putString("msg_id", this)
                }
                putString("style", "0")
                putString("list_type", "new")
                putString("tone", "default")
                putString("length", "normal")
            }, "ac_chatai_ans_msg")

        }

        /**
         * Logs a failed question under ac_chatai_qus_msg, including the current network status
         * read from the application instance.
         */
        fun reportQuestionFailed(
            chatFloatingView: ChatFloatingView,
            model: String,
            qusType: String,
            errorCode: String,
            address: String
        ) {
            logAnalyticsEvent(Bundle().apply {
                putString("model", model)
                putString("type", "failed")
                putString("qus_type", qusType)
                putString("error_code", errorCode)
                putString("status", NetworkStatusUtils.getNetworkStatus(AiChatApplication.AppHolder.getInstance()))
                putString("address", address)
                putString("style", "0")
                putString("list_type", "new")
                putString("tone", "default")
                putString("length", "normal")
            }, "ac_chatai_qus_msg")

        }

        /**
         * The success counterpart of reportQuestionFailed: it sends the same keys, with type
         * "success" and error_code "200".
         */
        fun reportQuestionSuccess(
            chatFloatingView: ChatFloatingView,
            model: String,
            qusType: String,
            address: String
        ) {
            logAnalyticsEvent(Bundle().apply {
                putString("model", model)
                putString("type", "success")
                putString("qus_type", qusType)
                putString("error_code", "200")
                putString("status", NetworkStatusUtils.getNetworkStatus(AiChatApplication.AppHolder.getInstance()))
                putString("address", address)
                putString("style", "0")
                putString("list_type", "new")
                putString("tone", "default")
                putString("length", "normal")
            }, "ac_chatai_qus_msg")

        }

    }
    var eventSource: EventSource? = null
    /**
     * Reset to false each time bindViews runs.
     */
    var isSending = false
    val softKeyboardHelper = KeyboardHelper(application)
    /**
     * Holds the most recent screenshot save-and-upload coroutine, so it can be tracked or
     * cancelled. Each new capture replaces it.
     */
    var renderJob: Job?=null
    /**
     * The scope is bound to the main dispatcher, but the capture work switches itself to
     * Dispatchers.IO.
     */
    val scope = MainScope()

    /**
     * Used to move results from background threads back onto the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Every step runs inside runCatching, so a failure is swallowed silently. A throw before
     * vibrate also skips the vibration.
     */
    fun copyToClipboard(text: String) {
        runCatching {
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
            val vibrator = context.getSystemService("vibrator") as Vibrator
            // The custom "copied" toast is shown only up to API 32. On newer versions only the
            // vibration follows the copy.
            if (Build.VERSION.SDK_INT <= 32) {
                val toastContext = context
                val message = context.resources.getString(R.string.chat_copied)
                val toastView = LayoutInflater.from(toastContext).inflate(R.layout.layout_toast, null)
                toastView.findViewById<TextView>(R.id.tv_toast).text = message
                Toast(toastContext).apply {
                    view = toastView
                    setGravity(17, 0, 0)
                    duration = Toast.LENGTH_SHORT
                    show()
                }
            }
            // Vibrates for 100 ms on every API level.
            vibrator.vibrate(100L)
        }
    }

    /**
     * Does nothing until a MediaProjection has been granted and stored in AnalyticsTracker.
     */
    fun dismissOverlay(){
        if(AnalyticsTracker.mediaProjection == null)
            return
        // The projection is handed to ScreenCapture before the screenshot call, which runs later.
        ScreenCapture.mediaProjection = AnalyticsTracker.mediaProjection
        removeAllViews()
        runCatching {
            // Wrapped in runCatching so that removing a window that is already gone does not crash
            // the capture.
            AnalyticsTracker.windowManager.removeView(AnalyticsTracker.floatingView)
        }
        // The 200 ms delay gives the window removal time to take effect before the screen is
        // grabbed.
        mainHandler.postDelayed({
            ScreenCapture.takeScreenShotBitmap(object :Function2<Bitmap?, Boolean, Unit>{
                override fun invoke(bitmap: Bitmap?, success: Boolean) {
                    // The capture result is reported on the main thread whether or not it
                    // succeeded, before any saving begins.
                    mainHandler.post(CaptureResultRunnable(this@ChatFloatingView, success))
                    renderJob = scope.launch(Dispatchers.IO) {
                            // A null bitmap ends the job without saving or uploading anything.
                            if(bitmap == null)
                                return@launch
                            ScreenshotHolder(path = ScreenCapture.saveBitmap(
                                AiChatApplication.AppHolder.getInstance(),bitmap)
                            ).apply {
                                // The bitmap is saved to disk first, then recycled, because only
                                // the saved file is needed for the upload.
                                BitmapUtils.recycleAsync(bitmap)
                            }?.apply {
                                uploadFile(this@ChatFloatingView,path,file)
                            }
                        }
                }
            })
        },200)
    }

    /**
     * Maps server or HTTP status codes to user-facing strings, and any other code, including null,
     * falls back to chat_network_error. For example, 41108 gives chat_shortage_of_vip_tokens, and
     * 404 gives chat_network_error.
     */
    fun errorMessageForCode(code: Int?): String {
        return when (code) {
            10212 -> resources.getString(R.string.chat_token_is_expired)
            10221 -> resources.getString(R.string.digit_avator_server_error)
            40300 -> resources.getString(R.string.chat_image_timeout)
            40302 -> resources.getString(R.string.chat_image_type_exception)
            30402 -> resources.getString(R.string.chat_image_download_failed)
            10201 -> resources.getString(R.string.chat_network_request_failed)
            40206 -> resources.getString(R.string.chat_image_pool_connection_timeout)
            40103 -> resources.getString(R.string.chat_token_authentication_failed)
            40104 -> resources.getString(R.string.chat_user_blocked_due_to_frequent_engagement)
            40108 -> resources.getString(R.string.chat_error_40108)
            500 -> resources.getString(R.string.chat_internal_server_error)
            502 -> resources.getString(R.string.chat_service_temporarily_unavailable)
            400 -> resources.getString(R.string.chat_bad_request)
            403 -> resources.getString(R.string.chat_forbidden)
            405 -> resources.getString(R.string.chat_method_not_allowed)
            41108 -> resources.getString(R.string.chat_shortage_of_vip_tokens)
            else -> resources.getString(R.string.chat_network_error)
        }
    }

    /**
     * An unresolvable host and a socket timeout get their own messages. An HttpException is looked
     * up by its status code, and every other throwable gets the generic network error.
     */
    fun errorMessage(t: Throwable) = when (t) {
        is UnknownHostException -> resources.getString(R.string.chat_no_networkN)
        is HttpException -> errorMessageForCode(t.code())
        is SocketTimeoutException -> resources.getString(R.string.chat_connection_timedN)
        else -> errorMessageForCode(null)
    }

    /**
     * With a stored projection it captures at once. Otherwise it opens the permission activity.
     */
    fun startCapture(){
        if (AnalyticsTracker.mediaProjection != null) {
            dismissOverlay()
        }else{
            // A new task is required because the context is the application, not an activity.
            context.startActivity(Intent(context, ScreenCapturePermissionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    /**
     * Builds the overlay content. It must run before the buttons can respond, and it throws if the
     * layout lacks any of the expected ids.
     */
    fun bindViews(){
        // Inflated with attachToRoot false, so the root is returned unattached and added manually
        // below.
        val root = LayoutInflater.from(context).inflate(R.layout.floating_view_chat, this,false)
        // Every required id is checked, even for views that are not used afterwards, so a layout
        // missing any of them fails here with the resource name in the message.
        val clCapture: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.cl_capture) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.cl_capture)}"
        )
        val clCopy: ConstraintLayout = ViewBindings.findChildViewById(root, R.id.cl_copy) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.cl_copy)}"
        )
        ViewBindings.findChildViewById<ImageView>(root, R.id.iv_capture) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.iv_capture)}"
        )
        val ivClose: ImageView = ViewBindings.findChildViewById(root, R.id.iv_close) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.iv_close)}"
        )
        ViewBindings.findChildViewById<ImageFilterView>(root, R.id.iv_logo) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.iv_logo)}"
        )
        ViewBindings.findChildViewById<ImageView>(root, R.id.iv_copy) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.iv_copy)}"
        )
        ViewBindings.findChildViewById<View>(root, R.id.divider) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.divider)}"
        )
        ViewBindings.findChildViewById<TextView>(root, R.id.tv_capture) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_capture)}"
        )
        ViewBindings.findChildViewById<TextView>(root, R.id.tv_close) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_close)}"
        )
        ViewBindings.findChildViewById<TextView>(root, R.id.tv_copy) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_copy)}"
        )
        ViewBindings.findChildViewById<TextView>(root, R.id.tv_title) ?: throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_title)}"
        )
        // The cast assumes the layout's root element is a ConstraintLayout, and any other root
        // type throws ClassCastException.
        val layout = root as ConstraintLayout
        // Clearing first keeps repeated calls from stacking copies of the layout.
        removeAllViews()
        addView(layout)
        ivClose.setOnClickListener(IconClickListener())
        clCapture.setOnClickListener(FloatWindowClickListener(this,0))
        // The copy button is wired with code 21 on the shared click dispatcher.
        clCopy.setOnClickListener(ViewClickDispatcher(this, 21))
        isSending = false
    }


}
