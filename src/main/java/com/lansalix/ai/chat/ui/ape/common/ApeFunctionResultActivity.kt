/*
 * Result screen of the photo-edit ("ape") functions: image enhance, old-photo fix, hairstyle and
 * remove object. Launcher.startWithImage opens it on a picked photo; with autoGenerating the base
 * class starts a generation at once and onStartGeneration hands the photo to
 * ApeRequestUtil.startFunctionTask. Launcher.startWithHistory opens it on a finished result (a
 * ChatItem) with the paths of earlier results. The page shows the original photo in an
 * ImageOperationView until a result arrives and then the result, with save and share for the shown
 * image and like, dislike and report for the result. Like and dislike are kept per image path in
 * ApeTaskStore.feedbackByPath. Java pieces read its fields (operationView, checkedState,
 * isLoading, the two message dialogs' states) and call logShare.
 */
package com.lansalix.ai.chat.ui.ape.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import app.ape.ApeRequestUtil
import app.ape.ApeTaskStore
import app.chat.generate.GenerateResult
import app.chat.state.FavoriteState
import app.chat.state.FavoriteUtils
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.ImageFileUtils
import app.chat.support.LanguageUtils
import app.chat.support.ToastUtils
import app.chat.support.getFileUri
import app.image.FunctionTitles
import app.image.UiStateViewModel
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.ConfirmDialog
import app.ui.compose.TitleBar
import chat.ChatItem
import chat.MessageType
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.activity.FeedbackActivity
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog
import com.lansalix.ai.chat.ui.image.ImageOperationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ApeFunctionResultActivity : BaseComposeGenerateActivity() {

    companion object Launcher {
        /** Read by the Java pieces as a plain marker; the screen has no other states. */
        const val STATE_NONE = 0

        private const val KEY_IMAGE_PATH = "key_original_image_path"
        private const val KEY_FUNC = "key_first_func"
        private const val KEY_RESULT = "key_result_item"
        private const val KEY_LIST_PATH = "key_list_path"
        private const val KEY_AUTO_GENERATING = "key_auto_generating"
        private const val KEY_HISTORY_ID = "key_history_id"

        /**
         * Opens the screen on a photo. With autoGenerating the generation starts as soon as the
         * screen is created (BaseComposeGenerateActivity.initState reads key_auto_generating).
         */
        fun startWithImage(context: Context, imagePath: String, funcName: String, autoGenerating: Boolean) {
            val intent = Intent(context, ApeFunctionResultActivity::class.java)
                .putExtra(KEY_IMAGE_PATH, imagePath)
                .putExtra(KEY_FUNC, funcName)
                .putExtra(KEY_AUTO_GENERATING, autoGenerating)
            context.startActivity(intent)
        }

        /** The intent startWithImage starts, for callers that start it themselves (openImageEnhancer). */
        fun imageIntent(context: Context, imagePath: String, funcName: String, autoGenerating: Boolean): Intent =
            Intent(context, ApeFunctionResultActivity::class.java)
                .putExtra(KEY_IMAGE_PATH, imagePath)
                .putExtra(KEY_FUNC, funcName)
                .putExtra(KEY_AUTO_GENERATING, autoGenerating)

        /**
         * Opens the screen on a finished result. items holds the paths of earlier results, oldest
         * first; dbId is the history message the result belongs to (key_history_id, which the base
         * class reads into historyId).
         */
        fun startWithHistory(
            activity: Context,
            originalImagePath: String?,
            resultItem: ChatItem?,
            items: ArrayList<String>,
            apeFunctionKey: String,
            dbId: Long?
        ) {
            val intent = Intent(activity, ApeFunctionResultActivity::class.java)
                .putExtra(KEY_IMAGE_PATH, originalImagePath.orEmpty())
                .putExtra(KEY_FUNC, apeFunctionKey)
                .putExtra(KEY_RESULT, resultItem)
                .putStringArrayListExtra(KEY_LIST_PATH, items)
            dbId?.let { intent.putExtra(KEY_HISTORY_ID, it) }
            activity.startActivity(intent)
        }

        /** Logs a share or save of the shown image with the function's title. */
        @JvmStatic
        fun logShare(activity: ApeFunctionResultActivity, type: String) {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("title", FunctionTitles.getFunctionTitle(activity.firstFunc))
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_ape_result_share")
        }

        /** Logs a like or unlike vote on the result, as the image result screen does. */
        @JvmStatic
        fun logFeedback(activity: ApeFunctionResultActivity, isLike: Boolean) {
            val bundle = Bundle()
            bundle.putString("type", if (isLike) "like" else "unlike")
            bundle.putString("uid", DeviceInfo.getUid())
            bundle.putString("conversation_id", "default")
            bundle.putString("msg_id", "default")
            bundle.putString("title", FunctionTitles.getFunctionTitle(activity.firstFunc))
            bundle.putString("category", "0")
            bundle.putString("res_title", "0")
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_msg_vote")
        }
    }

    /** The function key this screen runs, e.g. func_image_enhance. */
    @JvmField
    var firstFunc: String = ""

    /**
     * The function the next generation runs: firstFunc at first; an action on the result (e.g. an
     * old-photo fix of the shown image) sets another one before calling onStartGeneration.
     */
    @JvmField
    var func: String = ""

    /** The photo the user picked; shown until a result arrives. */
    @JvmField
    var originalImagePath: String = ""

    /** The local file of the latest result, empty while there is none. */
    @JvmField
    var resultImagePath: String = ""

    /** The result as a chat item (from history or from the finished generation). */
    @JvmField
    var chatItem: ChatItem? = null

    /** Set by the AndroidView factory on first composition. */
    @JvmField
    var operationView: ImageOperationView? = null

    /** The decode size of the shown image: the operation view's size once it is laid out. */
    @JvmField
    var maxWidth: Int = 800

    @JvmField
    var maxHeight: Int = 800

    /** Feedback on the shown result: true liked, false disliked, null none. */
    @JvmField
    val checkedState = mutableStateOf<Boolean?>(null)

    @JvmField
    val isLoading = mutableStateOf(false)

    @JvmField
    val notDetectedDialogVisible = mutableStateOf(false)

    @JvmField
    val tooManyDialogVisible = mutableStateOf(false)

    private val languageTag: String = LanguageUtils.getLanguageCode()

    private val uiStateViewModel: UiStateViewModel by viewModels()

    /** Built on first use, after initState has read the function key. */
    private val generateTask by lazy { ApeRequestUtil.createTask(firstFunc) }

    override val viewModel get() = generateTask

    private val feedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun getLanguageTag(): String = languageTag

    override fun isTyping(): Boolean = false

    override fun initState() {
        firstFunc = intent.getStringExtra(KEY_FUNC).orEmpty()
        func = firstFunc
        originalImagePath = intent.getStringExtra(KEY_IMAGE_PATH).orEmpty()
        val item = intent.getParcelableExtra<ChatItem>(KEY_RESULT)
        if (item != null) {
            chatItem = item
            resultImagePath = GetAnswerResponse.getLocalImageOrEmpty(item.content)
        }
        checkedState.value = ApeTaskStore.feedbackByPath[currentPath()]
        super.initState()
    }

    /**
     * Sends the shown photo (the picked one until a result arrives) to func; the result comes
     * back through the task's state, which refreshData reads.
     */
    override fun onStartGeneration() {
        showLoading(true)
        ApeRequestUtil.startFunctionTask(generateTask, File(currentPath()), func, null, null)
    }

    /** Shows the result of the task's latest finished run, if there is one. */
    override fun refreshData() {
        val state = generateTask.stateFlow.value as? FavoriteState.Entry<*> ?: return
        val response = (state.result as? GenerateResult)?.answerResponse ?: return
        val path = GetAnswerResponse.getLocalImageOrEmpty(response)
        if (path.isEmpty()) return
        resultImagePath = path
        chatItem = ChatItem(content = response, type = messageType())
        checkedState.value = ApeTaskStore.feedbackByPath[path]
        showLoading(false)
        showImage(path)
    }

    override fun onStateChanged(state: FavoriteState) {
        super.onStateChanged(state)
        if (state is FavoriteState.Entry<*>) refreshData()
        if (FavoriteUtils.getErrorMessageId(state) != null) showLoading(false)
    }

    /** The history message type of this screen's function. */
    private fun messageType(): MessageType = when (func) {
        "func_ape_fix_old_photo" -> MessageType.TYPE_APE_FIX_OLD_PHOTO
        "func_ape_hair_style" -> MessageType.TYPE_APE_HAIR_STYLE
        "func_ape_remove_object" -> MessageType.TYPE_APE_REMOVE_OBJECT
        "func_ape_filter" -> MessageType.TYPE_APE_FILTER
        else -> MessageType.TYPE_IMAGE_ENHANCE
    }

    /** Marks the page busy; save, share and feedback wait until it is cleared. */
    fun showLoading(loading: Boolean) {
        isLoading.value = loading
    }

    private fun currentPath(): String = resultImagePath.ifEmpty { originalImagePath }

    /** Decodes the path at the operation view's size and shows it. */
    private fun showImage(path: String) {
        val view = operationView ?: return
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) { ImageFileUtils.decodeSampled(maxWidth, maxHeight, path) }
            if (bitmap != null) {
                view.pushPath(path)
                view.setBitmap(bitmap)
            }
        }
    }

    @Composable
    override fun renderBody() {
        Scaffold(containerColor = LocalAppColors.current.col0) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                Spacer(Modifier.height(14.dp))
                renderTopBar()
                Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    AndroidView(
                        factory = { context ->
                            ImageOperationView(context).also { view ->
                                view.viewModel = uiStateViewModel
                                view.showDispatchTouchOnly()
                                operationView = view
                                view.post {
                                    maxWidth = view.imageWidth
                                    maxHeight = view.imageHeight
                                    showImage(currentPath())
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                renderFeedbackBar()
            }
            ConfirmDialog(notDetectedDialogVisible.value, stringResource(R.string.could_not_detect), stringResource(R.string.btn_ok)) {
                notDetectedDialogVisible.value = false
            }
            ConfirmDialog(tooManyDialogVisible.value, stringResource(R.string.there_are_too), stringResource(R.string.btn_ok)) {
                tooManyDialogVisible.value = false
            }
        }
        LaunchedEffect(Unit) { refreshData() }
    }

    /** Back, the function's title, and save and share for the shown image. */
    @Composable
    fun renderTopBar() {
        TitleBar(stringResource(FunctionTitles.getFunctionTitleResId(firstFunc)), { finish() }) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(R.drawable.ape_ic_result_download), stringResource(R.string.save),
                    Modifier.size(24.dp).clickable { saveCurrentImage() }
                )
                Image(
                    painterResource(R.drawable.ape_ic_result_share), stringResource(R.string.share),
                    Modifier.size(24.dp).clickable { shareCurrentImage() }
                )
            }
        }
    }

    /** Like, dislike and report, shown once there is a result and nothing is loading. */
    @Composable
    fun renderFeedbackBar() {
        if (isLoading.value || resultImagePath.isEmpty()) return
        val checked = checkedState.value
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painterResource(if (checked == true) R.drawable.ic_result_good else R.drawable.ic_result_good_n), null,
                Modifier.size(32.dp).clickable { onFeedbackGiven(true) }
            )
            Spacer(Modifier.size(24.dp))
            Image(
                painterResource(if (checked == false) R.drawable.ic_result_bad else R.drawable.ic_result_bad_n), null,
                Modifier.size(32.dp).clickable { onFeedbackGiven(false) }
            )
            Spacer(Modifier.size(24.dp))
            Image(
                painterResource(R.drawable.ic_result_report_n), null,
                Modifier.size(32.dp).clickable { reportResult() }
            )
        }
    }

    /**
     * Tapping the given vote again clears it; otherwise the vote is set and logged, and a dislike
     * opens the feedback dialog. The state is kept under the shown image's path.
     */
    fun onFeedbackGiven(isLike: Boolean) {
        val path = currentPath()
        if (checkedState.value == isLike) {
            ApeTaskStore.feedbackByPath.remove(path)
        } else {
            ApeTaskStore.feedbackByPath[path] = isLike
            chatItem?.isGood = isLike
            logFeedback(this, isLike)
            if (!isLike) {
                val dialog = FeedbackDialog()
                dialog.arguments = Bundle().apply { putString("key_other_infor", "") }
                dialog.show(supportFragmentManager, "")
            }
        }
        refreshFeedbackState()
    }

    fun refreshFeedbackState() {
        checkedState.value = ApeTaskStore.feedbackByPath[currentPath()]
    }

    /** Opens the feedback screen in report mode for the result's message; once per result. */
    private fun reportResult() {
        val item = chatItem ?: return
        if (item.isReported) {
            ToastUtils.show(this, R.string.already_report_toast, 0)
            return
        }
        val bundle = Bundle()
        bundle.putString("qus_type", "image2image")
        bundle.putString("uid", DeviceInfo.getUid())
        bundle.putString("title", FunctionTitles.getFunctionTitle(firstFunc))
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_msg_report")
        feedbackLauncher.launch(
            Intent(this, FeedbackActivity::class.java).putExtra("key_other_infor", "").putExtra("kye_is_report", true)
                .putExtra("key_msg_id", item.content?.msgId.orEmpty())
        )
    }

    private fun saveCurrentImage() {
        if (isLoading.value) return
        val path = currentPath()
        lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                val bitmap = BitmapFactory.decodeFile(path) ?: return@withContext false
                ImageFileUtils.saveBitmapToGallery(this@ApeFunctionResultActivity, bitmap, Bitmap.CompressFormat.PNG) != null
            }
            if (saved) {
                ToastUtils.show(this@ApeFunctionResultActivity, R.string.saved_successfully, 0)
                logShare(this@ApeFunctionResultActivity, "save")
            }
        }
    }

    private fun shareCurrentImage() {
        if (isLoading.value) return
        val intent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, getFileUri(File(currentPath())))
            .setType("image/*")
        startActivity(Intent.createChooser(intent, "Share with"))
        logShare(this, "share")
    }
}
