/*
 * Hosts a floating overlay panel with a chat entry and a screen-capture entry, and turns a
 * captured screenshot into an image question and reports how it went. initView inflates the panel
 * and wires its click listeners. The screen entry leads to startScreenCapture, which either
 * requests capture permission or hides the panel so a capture can go ahead. A captured bitmap
 * passes through CaptureSaveAndSend to sendImageQuestion, which uploads it and posts an answer or
 * error task to mainHandler along with the caller's request id. chatSession always holds the
 * latest turn, and keepScreenOnCount lets stale screen-on release requests be dropped.
 */
package app.chat.floatwindow

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.common.R as CommonR
import com.lansalix.ai.chat.ui.activity.ScreenCapturePermissionActivity
import app.network.ApiException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.sse.EventSource
import app.network.AgentServices
import app.network.RequestBodies
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.chat.support.AnalyticsUtils
import app.chat.support.ChatStreamHandler
import app.chat.support.ChatTurnHelper
import app.chat.support.DeviceInfo
import app.chat.support.FloatIconManager
import app.chat.support.ImageFileUtils
import app.chat.support.KeyboardHelper
import app.chat.support.ScreenCapture
import app.chat.support.ThinkingAnalyticsTurnInput
import app.chat.support.ToastUtils
import app.chat.support.describeNetwork
import app.chat.support.getOrCreateFile
import tasks.HideFloatWindowTask
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@SuppressLint("ClickableViewAccessibility")
class FloatWindowBlockView(
    application: AiChatApplication
) : FrameLayout(application, null, 0) {
    @JvmField
    val softKeyboardHelper = KeyboardHelper(application)

    /**
     * Every UI-side result (answers, errors, the delayed hide) is posted through this handler so
     * it runs on the main thread, even when it is produced inside a coroutine.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Coroutines launched in this scope start on the main dispatcher.
     */
    @JvmField
    val coroutineScope = MainScope()

    var captureJob: Job? = null

    /**
     * Starts as a session with no turn and is replaced by each sendImageQuestion call, so
     * onDetachedFromWindow marks the most recent turn.
     */
    @JvmField
    var chatSession = ChatStreamHandler(null)

    @JvmField
    var screenCapture: Job? = null

    /** The answer stream of the last captured photo; stopping the panel cancels it. */
    @JvmField
    var photoSource: EventSource? = null

    /** Saves and sends a captured frame on the IO dispatcher (see CaptureSaveAndSend). */
    fun launchCaptureSaveAndSend(bm: Bitmap, reqId: Int): Job =
        coroutineScope.launch(Dispatchers.IO) { CaptureSaveAndSend(bm, reqId).saveAndSend() }

    /**
     * Reset to false by initView whenever the panel is rebuilt.
     */
    @JvmField
    var hasAnswer = false

    // bumped on every release; a release request carrying an older count is ignored
    @JvmField
    var keepScreenOnCount = 0

    /**
     * A fresh session and turn are created and published to chatSession before the upload, so a
     * detach during the request still reaches this turn. The request id goes unchanged to
     * whichever result task is posted.
     */
    suspend fun sendImageQuestion(question: String, file: File, reqId: Int) {
        val sessionId = ChatTurnHelper.newSessionId()
        val thisChatSession = ChatTurnHelper.outputFromTurn(
            ChatTurnHelper.startTurn(
                sessionId,
                ThinkingAnalyticsTurnInput(
                    scene = "chat",
                    modelName = "GPT-4o mini",
                    modalities = listOf("text", "image"),
                    text = question,
                    attachmentCount = 1,
                    modelId = "1",
                ),
                0L
            )
        )
        chatSession = thisChatSession

        // Start time in whole seconds: 12345678 ms becomes 12345. It is handed to the answer task.
        val stTime = System.currentTimeMillis().div(1000)
        val response = try {
            // The multipart form carries the device id as a plain-text uid field beside the file
            // part.
            val partMap = HashMap<String, RequestBody>()
            partMap["uid"] =
                DeviceInfo.getDeviceId().toRequestBody("text/plain".toMediaTypeOrNull())

            AgentServices.getAgentStore().describeImage(partMap, RequestBodies.createFilePart(file)!!)
        } catch (e: Throwable) {
            thisChatSession.reportError(e = e)
            mainHandler.post(ErrorDisplayTask2(this, reqId, e))
            return
        }
        thisChatSession.handleApiResponse(response)
        // a successful answer without data is not streamed, so the answering stage starts here
        if (response.ret == 200 && response.data == null) {
            thisChatSession.markAnswering()
        }

        // Posted for every response that arrived, whatever its ret code, together with the start
        // time and this turn's session.
        mainHandler.post(
            AnswerResponseTask(
                this,
                response,
                reqId,
                question,
                stTime,
                thisChatSession,
            )
        )
    }

    /**
     * When stTime is 0, st_time falls back to time: time=1500 with stTime=0 logs st_time 1500,
     * while stTime=1490 logs 1490. A null conversation id, the message id and the server time are
     * all sent as "default".
     */
    fun logAnswerFailure(
        translationSign: String,
        type: String,
        time: Long,
        stTime: Long,
        errorCode: String,
        conversationId: String?,
    ) = AnalyticsUtils.logEventWithCommonParams(Bundle().apply {
        putString("model", translationSign)
        putString("type", "failed")
        putString("qus_type", type)
        putString("time", time.toString())
        putString("st_time", if (stTime == 0L) time.toString() else stTime.toString())
        putString("server_time", "default")
        putString("error_code", errorCode)
        putString("uid", DeviceInfo.getDeviceId())
        putString("conversation_id", conversationId ?: "default")
        putString("msg_id", "default")
        putString("title", "chat")
        putString("list_type", "new")
        putString("tone", "default")
        putString("length", "normal")
        putString("category", "0")
        putString("res_title", "0")
    }, "ac_chatai_ans_msg")


    /**
     * Unlike the failure event, conversation_id and msg_id are left out entirely when null rather
     * than set to "default". A null serverTime still becomes "default".
     */
    fun logAnswerSuccess(
        translationSign: String,
        type: String,
        conversationId: String?,
        msgId: String?,
        serverTime: Int?,
    ) = AnalyticsUtils.logEventWithCommonParams(Bundle().apply {
        putString("model", translationSign)
        putString("qus_type", type)
        putString("type", "success")
        putString("error_code", "200")
        putString("server_time", serverTime?.toString() ?: "default")
        putString("uid", DeviceInfo.getDeviceId())
        if (conversationId != null) putString("conversation_id", conversationId)
        if (msgId != null) putString("msg_id", msgId)
        putString("title", "chat")
        putString("list_type", "new")
        putString("tone", "default")
        putString("length", "normal")
        putString("category", "0")
        putString("res_title", "0")
    }, "ac_chatai_ans_msg")


    /**
     * Question events record the current network state through describeNetwork and the request
     * address. Only the failure variant accepts a null url.
     */
    fun logQuestionFailure(
        conversationType: String,
        type: String,
        errorCode: String,
        url: String?,
    ) = AnalyticsUtils.logEventWithCommonParams(Bundle().apply {
        putString("model", conversationType)
        putString("type", "failed")
        putString("qus_type", type)
        putString("error_code", errorCode)
        putString("status", describeNetwork(AiChatApplication.instance))
        putString("address", url)
        putString("title", "chat")
        putString("list_type", "new")
        putString("tone", "default")
        putString("length", "normal")
        putString("category", "0")
        putString("res_title", "0")
    }, "ac_chatai_qus_msg")

    fun logQuestionSuccess(
        conversationType: String,
        type: String,
        url: String,
    ) = AnalyticsUtils.logEventWithCommonParams(Bundle().apply {
        putString("model", conversationType)
        putString("type", "success")
        putString("qus_type", type)
        putString("error_code", "200")
        putString("status", describeNetwork(AiChatApplication.instance))
        putString("address", url)
        putString("title", "chat")
        putString("list_type", "new")
        putString("tone", "default")
        putString("length", "normal")
        putString("category", "0")
        putString("res_title", "0")
    }, "ac_chatai_qus_msg")

    /**
     * Acts only while a media projection is held. It hands that projection to ScreenCapture,
     * empties this view and removes the menu view from the window manager, ignoring the error if
     * the menu is not attached. The rest of the hide runs 200 ms later in HideFloatWindowTask.
     */
    fun hideFloatWindow() {
        FloatIconManager.mediaProjection ?: return
        ScreenCapture.projection = FloatIconManager.mediaProjection
        removeAllViews()
        runCatching { FloatIconManager.windowManager.removeView(FloatIconManager.menuView) }
        val foo = HideFloatWindowTask(this, 1)
        mainHandler.postDelayed(foo, 200)
    }


    /**
     * Maps a server or HTTP error code to a localized message. Null and any unlisted code, such as
     * 12345, give the default chat error text.
     */
    fun errorMessageForCode(errCode: Int?): String = when (errCode) {
        10212 -> context.resources.getString(CommonR.string.msg_10212)
        10221 -> context.resources.getString(R.string.wrong_ip_desc)
        40300 -> context.resources.getString(CommonR.string.msg_40300)
        40302 -> context.resources.getString(R.string.ai_image_service_busy)
        30402 -> context.resources.getString(CommonR.string.msg_30402)
        10201 -> context.resources.getString(CommonR.string.msg_10201)
        40206 -> context.resources.getString(CommonR.string.msg_40206)
        40103 -> context.resources.getString(CommonR.string.msg_40103)
        40104 -> context.resources.getString(CommonR.string.msg_40104)
        40108 -> context.resources.getString(R.string.msg_error_url_paring_failed)
        500 -> context.resources.getString(CommonR.string.msg_500)
        502 -> context.resources.getString(CommonR.string.msg_502)
        400 -> context.resources.getString(CommonR.string.msg_400)
        403 -> context.resources.getString(CommonR.string.msg_403)
        405 -> context.resources.getString(CommonR.string.msg_405)
        41108 -> context.resources.getString(CommonR.string.msg_41108)
        else -> context.resources.getString(CommonR.string.chat_default_errot_msg)
    }

    /**
     * Network-level exceptions get their own messages. An ApiException is resolved through its
     * code, so code 502 yields msg_502, and anything else falls back to the default text.
     */
    fun errorMessageFor(err: Throwable): String {
        return when (err) {
            is UnknownHostException -> context.resources.getString(CommonR.string.msg_without_network)
            is ApiException -> errorMessageForCode(err.code)
            is SocketTimeoutException -> context.resources.getString(CommonR.string.msg_timeout)
            else -> errorMessageForCode(null) // fallback
        }
    }

    /**
     * If a projection is already granted, the panel is hidden directly. Otherwise the permission
     * activity is launched, which needs FLAG_ACTIVITY_NEW_TASK because this view's context is the
     * application, not an activity.
     */
    fun startScreenCapture() {
        if (FloatIconManager.mediaProjection != null) {
            hideFloatWindow()
            return
        }

        // 如果MediaProjection不存在，请求权限
        val intent = Intent(context, ScreenCapturePermissionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Rebuilds the panel from scratch. Calling releaseScreenOn without a count always bumps the
     * counter, which invalidates any pending release tied to the previous panel.
     */
    fun initView() {
        releaseScreenOn()
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.layout_float_window_block_switch, this, false)

        // every view of the layout is required
        fun <T : View> requireView(id: Int): T = layout.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + layout.resources.getResourceName(id)
            )

        val clChat = requireView<ConstraintLayout>(R.id.cl_chat)
        val clScreen = requireView<ConstraintLayout>(R.id.cl_screen)
        val ivChat = requireView<ImageView>(R.id.iv_chat)
        val ivClose = requireView<ImageView>(R.id.iv_close)
        val ivLogo = requireView<ImageFilterView>(R.id.iv_logo)
        val ivScreen = requireView<ImageView>(R.id.iv_screen)
        val line = requireView<View>(R.id.line)
        val tvChat = requireView<TextView>(R.id.tv_chat)
        val tvDesc = requireView<TextView>(R.id.tv_desc)
        val tvScreen = requireView<TextView>(R.id.tv_screen)

        val tvTitle = requireView<TextView>(R.id.tv_title)

        // The layout is inflated without attaching and added here only after the old children are
        // removed, so repeated initView calls never stack two panels.
        removeAllViews()
        addView(layout)

        //关闭图标的点击事件
        ivClose.setOnClickListener(SimpleClickListener())
        // The chat entry uses request code 0, and the screen entry goes through
        // ViewActionClickListener.
        clChat.setOnClickListener(BlockQuestionClickListener(this, 0))
        clScreen.setOnClickListener(ViewActionClickListener(this))
        hasAnswer = false
    }

    /**
     * Without a count the release always happens. With a count, only a caller holding the current
     * value succeeds: a request captured at 3 runs only if nothing has bumped the counter since,
     * and after one release the counter is 4, so a second request carrying 3 is ignored.
     */
    fun releaseScreenOn(count: Int? = null) {
        count?.let { current ->
            if (keepScreenOnCount != current) {
                return
            }
        }
        keepScreenOnCount++
        keepScreenOn = false
    }

    /**
     * The current session is marked before the view leaves the window, and the screen is allowed
     * to turn off again.
     */
    override fun onDetachedFromWindow() {
        chatSession.markThinkingOn()
        releaseScreenOn()
        super.onDetachedFromWindow()
    }

    /**
     * Copies the text as a plain clip with no label, then vibrates for 100 ms. Every step sits
     * inside runCatching, so a missing service or a failing call is swallowed silently. The toast
     * shows only on API 32 and below.
     */
    fun copyToClipboard(text: String) {
        runCatching {
            // 复制到剪贴板
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(null, text))
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            //Android 13 已显示 copied
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                ToastUtils.showToastInternal(context, 0, context.resources.getString(R.string.chat_copied))
            }
            vibrator.vibrate(100)
        }
    }

    /**
     * Writes the bitmap to the same file, float_screen.jpeg under pic, on every capture. It then
     * sends the localized photo description as the question for reqId.
     */
    inner class CaptureSaveAndSend(val bm: Bitmap, val reqId: Int) {
        suspend fun saveAndSend() {
            val file = context.getOrCreateFile("float_screen.jpeg", "pic")
            ImageFileUtils.saveBitmapToFile(bm, file)
            sendImageQuestion(
                context.resources.getString(R.string.float_window_photo_desc),
                file,
                reqId
            )
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }

}
