/*
 * Manages the chat screen's scene mode, switching between the scene list and a specialised input
 * (math, scan, web or YouTube link, PDF) and back again. enterScene and resetScene are the two
 * transitions: they flip inputState, the list's visibility and the scene stored on the input
 * binder, then notify the optional callback fields that the host assigns. The init block
 * subscribes to the upload view model's LiveData for the activity's lifecycle and ties list
 * scrolling to scrollHandler. setSendEnabled and showUploadError react to upload progress and
 * failures in the current scene, and showUploadError may send non-premium users to billing instead
 * of showing an error.
 */
package app.chat.upload

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.adapter.Assistant
import app.adapter.SceneAdapter
import app.adapter.title
import app.avg.result.ResultSelectionHandler
import app.callbacks.AgentAutoCondition
import app.callbacks.ChatFragmentToggle
import app.callbacks.ChatHasContentCondition
import app.callbacks.ChatInputUpdater2
import app.callbacks.ChatPdfExportTask
import app.callbacks.ChatResetTask
import app.callbacks.ChatResizeToggle
import app.callbacks.ClipboardCopyAction
import app.callbacks.ExpandListenerAction
import app.callbacks.InputTextHandler
import app.callbacks.MathMasterInputHandler
import app.callbacks.MathMasterOrPickImageAction
import app.callbacks.ModelSelectHandler
import app.callbacks.MultiActionFunction0Extended
import app.callbacks.PlayerViewFactory
import app.callbacks.UploadLinkHandler
import app.callbacks.ViewVisibilityCheck
import app.chat.feature.ChatStateFactory
import app.chat.viewmodel.UploadViewModel
import app.removeobject.MultiCallback
import app.common.SceneLazyProvider
import app.ui.binding.ChatFragmentBinding
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dialog.remind.SceneErrorTipsDialog
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

class ChatScene(
    @JvmField
    val binding: ChatFragmentBinding,
    @JvmField
    val activity: AppCompatActivity,
    val viewModelValue: UploadViewModel
) {
    @JvmField
    var sceneAdapter: SceneAdapter? = null

    /**
     * 0 means idle (scene list shown) and 1 means inside a scene; enterScene and resetScene are
     * the only writers shown, and isIdle reads it.
     */
    var inputState = 0

    /**
     * When null, hasPremiumCheck reports false without calling anything.
     */
    var premiumCheck: AgentAutoCondition? = null

    /**
     * Pushed to the scene input each time enterScene runs, so a later change only shows after the
     * next scene is entered.
     */
    @JvmField
    var isPremium = false

    var sceneEndCallback: PlayerViewFactory? = null


    @JvmField
    var sceneStartCallback: ChatResizeToggle? = null

    var isLoadingPending = false

    var isSceneVisible = true

    @JvmField
    var isInputShown = true

    /**
     * Whether the scene indicator may show (ChatVisibilityAction shows it only while the input is
     * idle and this is set); nothing turns it on yet, so the indicator stays hidden.
     */
    @JvmField
    var indicatorEnabled = false

    /**
     * Emptied by resetScene on every return to the scene list.
     */
    @JvmField
    val pendingItems = ArrayList<String>()

    /**
     * Set by enterScene but left in place by resetScene, so showUploadError still sees the last
     * scene entered after a reset.
     */
    @JvmField
    var currentScene: AssistantMode? = null

    @JvmField
    val selectedItems = ArrayList<String>()

    @JvmField
    var isFirstLaunch = true

    var sceneChangeListener: ChatFragmentToggle? = null

    var uploadListener: ChatHasContentCondition? = null
    @JvmField
    var linkHandler: MathMasterInputHandler? = null
    @JvmField
    var fileHandler: InputTextHandler? = null
    var pdfHandler: ViewVisibilityCheck? = null
    var youtubeHandler: MultiActionFunction0Extended? = null
    var webHandler: ClipboardCopyAction? = null
    @JvmField
    var mathHandler: UploadLinkHandler? = null
    var scanHandler: ExpandListenerAction? = null
    var toolHandler: ResultSelectionHandler? = null
    var draftHandler: MathMasterOrPickImageAction? = null

    val viewModelHolder = ChatStateFactory.lazyValue(SceneLazyProvider(this, 2))

    init {
        // Every observer is bound to the activity's lifecycle, so LiveData only delivers values
        // while the activity is started and drops the observers when it is destroyed.
        this.viewModelValue.uploadResult.observe(
            this.activity,
            FunctionObserver(UploadLinkResultHandler(this))
        )
        this.viewModelValue.uploadState.observe(
            this.activity,
            FunctionObserver(
                MultiCallback(this, 1)
            )
        )
        this.viewModelValue.uploadEvent.observe(
            this.activity,
            FunctionObserver(
                AvgTaskRunner(this, 0)
            )
        )


        // A second observer on uploadResult, so each result reaches both UploadLinkResultHandler
        // and UploadDoneHandler.
        this.viewModelValue.uploadResult.observe(
            this.activity,
            FunctionObserver(
                UploadDoneHandler(this, 0)
            )
        )

        // Likewise a second observer on uploadState alongside MultiCallback.
        this.viewModelValue.uploadState.observe(
            this.activity,
            FunctionObserver(
                ChatInputUpdater2(this, 1)
            )
        )
        // Posted through the list view, so it runs once on the main thread about one second after
        // construction.
        this.binding.sceneList.postDelayed(
            SceneDelayedRunnable(this, 0),
            1000L
        )

        this.binding.sceneList.addOnScrollListener(SceneScrollListener(this))
    }

    /**
     * Declaration order puts this after the init block, so it gets its value after init has run;
     * it is read from the scroll listener and from enterScene, which both run after construction.
     */
    val scrollHandler = SceneExposureTracker(this, 0)

    /**
     * Does nothing while idle. Otherwise it follows the input binder's scene: MathMaster toggles
     * both the send and left buttons; scan scenes toggle only send; link scenes toggle send and
     * show the link input's loading state as the inverse, so setSendEnabled(false) on a link scene
     * disables send and starts loading; PDF does the same with the file input. Any other scene is
     * left as it is.
     */
    fun setSendEnabled(enabled: Boolean) {
        if (!this.isIdle()) {
            val composeBinder = this.binding.inputLayout.sceneInput.requireSceneInput()
            val shadowBinder = composeBinder.binding
            val mode: AssistantMode? = composeBinder.scene
            if (mode === AssistantMode.MathMaster) {
                shadowBinder.defaultInput.setSendClickable(enabled)
                shadowBinder.defaultInput.setLeftClickable(enabled)
                return
            }
            if (composeBinder.scanScenes.contains(mode)) {
                shadowBinder.defaultInput.setSendClickable(enabled)
                return
            }
            if (composeBinder.linkScenes.contains(mode)) {
                shadowBinder.defaultInput.setSendClickable(enabled)
                shadowBinder.linkInput.setLoading(!enabled)
                return
            }
            if (mode === AssistantMode.PDF) {
                shadowBinder.defaultInput.setSendClickable(enabled)
                shadowBinder.fileInput.setLoading(!enabled)
            }
        }
    }

    /**
     * Maps the failure kind to a message: -1 gives the PDF size limit; 1 and 4 give the
     * internet-failure text; 2 gives a parse failure worded for YouTube or for web; 5 goes to
     * billing or to a premium message; any other value gives the invalid-URL text.
     */
    fun showUploadError(kind: Int) {
        var str: String?
        this.isFirstLaunch = true
        // Runs for every kind, including kind 5 when it goes to billing without a dialog.
        this.binding.inputLayout.sceneInput.requireSceneInput().setUploadError(kind)
        if (kind != -1) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 4) {
                        if (kind != 5) {
                            str = this.activity.getString(R.string.msg_error_invalid_url)
                        } else {
                            val premiumState = AiChatApplication.AppHolder.getInstance().billingViewModel.premiumState.value
                            // A null premium state counts as non-premium, so the billing screen
                            // opens.
                            if (premiumState == null || !(premiumState.first as Boolean)) {
                                val scene: AssistantMode? = this.currentScene
                                // Case numbers of this check: 5 is the web scene, 6 the YouTube scene
                                val sceneIndex: Int =
                                    when (scene) { AssistantMode.Web -> 5; AssistantMode.YouTuBe -> 6; else -> -1 }
                                // A null scene gives -1 and so "pdf", as does any scene other than
                                // the two matched here.
                                val productId: String = if (sceneIndex != 5) {
                                    if (sceneIndex != 6) {
                                        "pdf"
                                    } else {
                                        "ytb"
                                    }
                                } else {
                                    "web"
                                }

                                startActivitySafely(
                                    this.activity,
                                    Constants.getBillingIntent(
                                        this.activity,
                                        productId
                                    )
                                )
                                // Returns before the dialog code, so a non-premium user sees
                                // billing and no error message.
                                return
                            }
                            str = this.activity.getString(com.lansalix.ai.chat.assistant.robot.common.R.string.msg_10212)
                        }
                    } else {
                        str = this.activity.getString(R.string.msg_error_url_validation_internet_failed)
                    }
                } else {
                    val scene: AssistantMode? = this.currentScene
                    if (AssistantMode.YouTuBe === scene) {
                        str = this.activity.getString(R.string.msg_error_url_paring_failed)
                    } else {
                        str = this.activity.getString(
                            R.string.msg_error_url_web_link_paring_failed)

                    }
                }
            } else {
                str = this.activity.getString(R.string.msg_error_url_validation_internet_failed)
            }
        } else {
            str = this.activity.getString(R.string.msg_error_pdf_size_limit_exceeded)
        }
        // Every branch that reaches here has assigned a getString result, so the check does not
        // fail.
        val message = checkNotNull(str)
        val fragmentManager = this.activity.supportFragmentManager
        // Showing a dialog after state is saved would throw, so in that case, or once the manager
        // is destroyed, the message is dropped without notice.
        if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
            val dialog = SceneErrorTipsDialog()
            dialog.setArguments(bundleOf(Pair("key_error_msg", message)))
            dialog.show(fragmentManager, "SceneErrorTipsDialog")
        }
    }

    /** The chat screen's binding, for the Java callbacks that read it through a getter. */
    fun getBinding(): ChatFragmentBinding = binding

    /**
     * The case number enterScene branches on for each scene (the compiled code's switch table, not
     * the enum's ordinal): 1 PDF, 3 web page, 4 YouTube (they report the model numbers 7, 9 and 8,
     * which ResultSelectionHandler maps to TYPE_PDF, TYPE_WEBLINK and TYPE_YOUTUBE), 7 MathMaster
     * (draftHandler switches the chat to the math master), 2 social media, 5 language teacher,
     * 6 writing assistant (the scenes that chat through an assistant), 0 real-time Q&A (no case).
     */
    private fun sceneCase(mode: AssistantMode): Int = when (mode) {
        AssistantMode.PDF -> 1
        AssistantMode.SocialMedia -> 2
        AssistantMode.Web -> 3
        AssistantMode.YouTuBe -> 4
        AssistantMode.LanguageTeacher -> 5
        AssistantMode.WritingAssistant -> 6
        AssistantMode.MathMaster -> 7
        AssistantMode.RealTimeQA -> 0
    }

    fun isIdle(): Boolean {
        return this.inputState == 0
    }

    /*
     * The chat screen's names: the scene list's adapter, whether the scene list is shown
     * (isExpanded) and visible, and the send state of the scene input (updateEmpty).
     */

    /** The chat screen's name for isLoadingPending (the scene waits for its loading to finish). */
    var isPending: Boolean
        get() = isLoadingPending
        set(value) {
            isLoadingPending = value
        }

    fun isExpanded(): Boolean = isInputShown

    fun isVisible(): Boolean = isSceneVisible

    /** Voice chat is offered only outside a scene. */
    fun isEnabled(): Boolean = isIdle()

    fun updateEmpty(enabled: Boolean) {
        setSendEnabled(enabled)
    }

    /**
     * Whether the chat screen's input is taken over by the scene: the chat screen switches it on
     * or off in its input toggle and marks it before a pending input is submitted.
     */
    private var active = false

    fun isActive(): Boolean = active

    fun setActive(value: Boolean) {
        active = value
    }

    fun hasPremiumCheck(): Boolean {
        val condition: AgentAutoCondition? = this.premiumCheck
        return condition != null && condition.invoke() as Boolean
    }

    /**
     * Undoes enterScene: inputState goes back to 0 so isIdle is true and setSendEnabled stops
     * acting. The scene input is reset for the mode it currently holds, then that mode is cleared.
     */
    fun resetScene(isVisible: Boolean) {
        this.isSceneVisible = isVisible
        this.isInputShown = true
        this.pendingItems.clear()
        this.inputState = 0
        // isInputShown was just set to true, so this always makes the list VISIBLE and never
        // GONE.
        this.binding.sceneList.setVisibility(if (this.isInputShown) View.VISIBLE else View.GONE)
        val changeListener = this.sceneChangeListener
        if (changeListener != null) {
            // Pairs with the true that enterScene sends, so listeners can track whether a scene is
            // open.
            changeListener.invoke(false)
        }
        val composeBinder = this.binding.inputLayout.sceneInput.requireSceneInput()
        val previewBinder = composeBinder.binding
        // Read before scene is set to null further down; reversing that order would skip the
        // per-mode input reset.
        val mode: AssistantMode? = composeBinder.scene
        if (composeBinder.scanScenes.contains(mode)) {
            previewBinder.defaultInput.reset()
        } else if (composeBinder.linkScenes.contains(mode)) {
            previewBinder.defaultInput.reset()
            val linkInputLayout = previewBinder.linkInput
            linkInputLayout.hasInput = false
            linkInputLayout.clearFocus()
            linkInputLayout.setLeft(false)
            // Empties the text, then setRightState(0) resets the link input's right-hand control.
            linkInputLayout.binding.etLink.setText("")
            linkInputLayout.setRightState(0)
        } else if (mode === AssistantMode.PDF) {
            previewBinder.defaultInput.reset()
            val fileInputLayout = previewBinder.fileInput
            fileInputLayout.isUploaded = false
            fileInputLayout.setFirstDone(false)
            fileInputLayout.reset()
        }
        composeBinder.isCleared = true
        composeBinder.scene = null
        val resetListener = this.sceneResetListener
        if (resetListener != null) {
            // Runs last, after the input binder has been cleared.
            resetListener.invoke()
        }
    }

    var sceneInputListener: ChatPdfExportTask? = null
    var sceneResetListener: ChatResetTask? = null
    var sceneTypeListener: ModelSelectHandler? = null

    /*
     * The names the chat screen sets the scene's callbacks under (ProviderSupplier), and the
     * upload view model under the name the upload handlers read.
     */
    var toggleCallback: ChatFragmentToggle?
        get() = sceneChangeListener
        set(value) {
            sceneChangeListener = value
        }

    var scene: ChatHasContentCondition?
        get() = uploadListener
        set(value) {
            uploadListener = value
        }

    var playerViewFactory: PlayerViewFactory?
        get() = sceneEndCallback
        set(value) {
            sceneEndCallback = value
        }

    var pdfExportCallback: ChatPdfExportTask?
        get() = sceneInputListener
        set(value) {
            sceneInputListener = value
        }

    var resultSelectionCallback: ResultSelectionHandler?
        get() = toolHandler
        set(value) {
            toolHandler = value
        }

    @JvmField
    val viewModel: UploadViewModel = viewModelValue

    /**
     * The chat screen's name for inputState, which it also moves on: 1 right after enterScene,
     * set to 2 when the first question of the scene is sent (that question starts a new
     * conversation; later ones ask conversationProvider), 0 again after resetScene.
     */
    var state: Int
        get() = inputState
        set(value) {
            inputState = value
        }

    /**
     * The same state under the name the chat screen uses when it reopens a history chat in its
     * scene: it sets 2 right after enterScene, so the next question keeps the chat's conversation.
     */
    var mode: Int
        get() = inputState
        set(value) {
            inputState = value
        }

    /** The chat's per-model conversation lookup (PlayerViewFactory kind 0 over the chat screen). */
    val conversationProvider: PlayerViewFactory?
        get() = sceneEndCallback

    /**
     * True while no scene is open, so voice input goes to the chat's own input; false while the
     * scene's default input takes it.
     */
    fun isDefaultInputShown(): Boolean = isIdle()

    /**
     * Opens a scene: marks the state as busy, hides the list, fills the title, icon and
     * description from the mode, picks the matching input, then reports the scene type to the
     * listeners. isWhite true hides the close button, and url is written into the link input only
     * for link scenes.
     */
    fun enterScene(newMode: AssistantMode, isWhite: Boolean, url: String?) {
        this.isInputShown = false
        this.inputState = 1
        this.currentScene = newMode
        val viewBinder = this.binding
        val displayView = viewBinder.sceneList
        val displayBinder = viewBinder.inputLayout

        // View.GONE, the opposite of the VISIBLE that resetScene restores.
        displayView.visibility = View.GONE

        this.sceneChangeListener?.invoke(true)

        // Receives the list just after it was hidden.
        this.scrollHandler.invoke(viewBinder.sceneList)

        val sceneInput = displayBinder.sceneInput
        val sceneInputBinder = sceneInput.requireSceneInput()
        sceneInputBinder.scene = newMode

        val layoutBinding = sceneInputBinder.binding
        val titleView = layoutBinding.sceneTitle
        val linkInputLayout = layoutBinding.linkInput
        val descriptionView = layoutBinding.sceneDesc
        val composeEditText = layoutBinding.defaultInput

        titleView.setText(newMode.title)
        layoutBinding.sceneIcon.setImageResource(newMode.icon)
        layoutBinding.closeButton.setVisibility(if (!isWhite) View.VISIBLE else 8)

        // A desc of 0 means the mode has no description resource, so the view is removed from the
        // layout.
        if (newMode.desc != 0) {
            descriptionView.setText(newMode.desc)
            descriptionView.setVisibility(View.VISIBLE)
        } else {
            descriptionView.setVisibility(View.GONE)
        }

        when {
            // Checked before the scene sets, so MathMaster gets the math button even if it also
            // appears in scanScenes.
            newMode === AssistantMode.MathMaster -> {
                sceneInputBinder.showDefaultInput()
                composeEditText.updateNewButton(R.drawable.ic_chat_math, false)
            }
            sceneInputBinder.scanScenes.contains(newMode) -> {
                sceneInputBinder.showDefaultInput()
                composeEditText.updateNewButton(R.drawable.ic_chat_scan, false)
            }
            sceneInputBinder.linkScenes.contains(newMode) -> {
                sceneInputBinder.showLinkInput()
                // The "new" badge comes from a stored flag that counts as true until something
                // saves key_show_upload_new.
                composeEditText.updateNewButton(
                    R.drawable.ic_link_upload, MMKV.defaultMMKV().decodeBool("key_show_upload_new", true)
                )
                linkInputLayout.setLeft(false)
                // Web gets the web-link hint, and every other link scene gets the YouTube hint.
                val hintRes = if (newMode === AssistantMode.Web) {
                    R.string.dialog_weblink_enter_hint
                } else {
                    R.string.dialog_youtube_url_enter_hint
                }
                linkInputLayout.setLink(url)
                linkInputLayout.setHint(sceneInputBinder.context.getString(hintRes))
            }
            newMode === AssistantMode.PDF -> {
                sceneInputBinder.showFileInput()
                composeEditText.updateNewButton(
                    R.drawable.ic_file_upload, MMKV.defaultMMKV().decodeBool("key_show_upload_new", true)
                )
                // Clears any earlier upload state so the PDF input starts empty, the same reset
                // resetScene performs.
                val fileInputBinder = layoutBinding.fileInput
                fileInputBinder.isUploaded = false
                fileInputBinder.setFirstDone(false)
                fileInputBinder.reset()
            }
        }

        val sceneInput2 = displayBinder.sceneInput
        // Applies the cached isPremium after the input layout for the mode is chosen.
        sceneInput2.requireSceneInput().setIsPremium(isPremium)

        // Branches on the scene's case number (sceneCase), not on its ordinal
        when (sceneCase(newMode)) {
            5 -> {
                this.sceneTypeListener?.invoke(Assistant.AssistantKind06)
            }
            6 -> {
                this.sceneTypeListener?.invoke(Assistant.AssistantKind09)
            }
            2 -> {
                this.sceneTypeListener?.invoke(Assistant.AssistantKind08)
            }
            1 -> {
                this.toolHandler?.invoke(7)
            }
            3 -> {
                this.toolHandler?.invoke(9)
            }
            4 -> {
                this.toolHandler?.invoke(8)
            }
            7 -> {
                this.draftHandler?.invoke()
            }
            else -> {
            }
        }

        // Runs after the layout and listeners are set, so syncEditText and updateState see the new
        // scene's input.
        this.sceneInputListener?.invoke()
        displayBinder.sceneInput.syncEditText()
        displayBinder.sceneInput.requireSceneInput().updateState()
    }

    // Adapts a function to a LiveData observer
    internal inner class FunctionObserver(private val function: Function1<Any?, *>) : Observer<Any?> {
        /**
         * Passes every value through unchanged, null included.
         */
        override fun onChanged(value: Any?) {
            function(value)
        }
    }

    /**
     * The link scenes as the upload handlers (LinkSubmitHandler, UploadLinkResultHandler) number
     * them, indexed by AssistantMode ordinal: 1 the web page, 2 YouTube, 0 every other scene.
     */
    object SwitchMaps {
        @JvmField
        val `$SwitchMap$app$chat$upload$AssistantMode`: IntArray = IntArray(AssistantMode.entries.size).also {
            it[AssistantMode.Web.ordinal] = 1
            it[AssistantMode.YouTuBe.ordinal] = 2
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // Logs before the null check, so the line is written even when no activity starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored instead of being passed to startActivity.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
