/*
 * Runs the scene picker on a chat screen: a RecyclerView of scene items and an input panel that
 * replaces it once a scene is chosen. showScene hides the list, sets up the panel for the chosen
 * ChatMode and fires the matching callback, and resetScene clears the panel and shows the list
 * again. The state field ties these calls to setSendEnabled and resolveModelText. The constructor
 * wires LiveData observers and a scroll listener that feed upload results, error codes and
 * visibility logging back into this controller. The host supplies behaviour through the nullable
 * function properties, and each one is skipped when unset.
 */
package chat.scene

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatScreenBinding
import app.chat.support.getLocalizedString
import app.chat.support.logAnalyticsEvent
import app.chat.ui.IconListAdapter
import app.chat.ui.ModelType
import app.chat.ui2.ErrorDialogFragment
import chat.viewmodel.PDFViewModel
import chat.viewmodel.UploadLinkViewModel
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

class SceneChatController(
    internal val binding: ChatScreenBinding,
    private val activity: AppCompatActivity,
    internal val viewModel: UploadLinkViewModel,
    internal val sceneViewModel: PDFViewModel,
) {
    private lateinit var sceneAdapter: IconListAdapter
    private var state = 0        // 0: no scene open, 1: scene just opened, 2: scene in use
    private var keepScene = true
    private var recyclerVisible = true
    private var pendingItems = ArrayList<Any>()
    private var currentScene: ChatMode? = null
    private var shownScenes = ArrayList<String>()

    private var pendingReset = false
    private var isPremium = false
    /**
     * Set to true by showUploadError; it is internal, so other code in the module can read or
     * clear it.
     */
    internal var hasError = true
    private val lazyAdapter = lazy { SceneAdapterDelegate(this) }

    // Logs a "scene shown" event once for every scene item that is currently visible.
    val visibleSceneChecker = { recyclerView: RecyclerView ->
        val lm = recyclerView.layoutManager
        if (lm is LinearLayoutManager) {
            // Walks positions from R0 to T0 and fetches each child by its offset idx - first; a
            // null child is skipped.
            val first = lm.R0()
            val last = lm.T0()
            for (idx in first..last) {
                val holder = lm.w(idx - first) ?: continue
                val adapterPos = (holder.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                // -1 marks a child with no layout position; it is skipped, as are positions
                // outside the adapter list, so the lookup and cast below stay in range.
                if (adapterPos == -1) continue
                if (adapterPos !in 0 until sceneAdapter.currentList.size) continue
                val item = sceneAdapter.currentList[adapterPos] as ChatMode
                val name = getLocalizedString(item.titleKey, activity)
                // shownScenes dedupes by localized title, so each title is logged at most once
                // while this controller lives, even after scrolling or reopening the list.
                if (name !in shownScenes) {
                    val params = Bundle().apply { putString("title", name) }
                    logAnalyticsEvent(params, "ac_chatai_scene_show")
                    shownScenes.add(name)
                }
            }
        }
    }

    var isBlocked: (() -> Boolean)? = null
    var textProvider: ((ModelType) -> String?)? = null
    var onPremiumChanged: ((Boolean) -> Unit)? = null
    var onLinkChanged: ((String) -> Unit)? = null
    var onFileNameChanged: ((String) -> Unit)? = null
    var canSubmit: (() -> Boolean)? = null
    var onSceneShown: (() -> Unit)? = null
    var onSceneClosed: (() -> Unit)? = null
    var onUploadResult: ((Pair<UploadLinkResponse, Int>) -> Unit)? = null
    var onSceneSelected: (() -> Unit)? = null
    var onSceneChanged: (() -> Unit)? = null
    var onSceneReset: (() -> Unit)? = null
    var onAssistantSelected: ((ChatAssistant) -> Unit)? = null
    var onMathSelected: (() -> Unit)? = null
    var onModelSelected: ((Int) -> Unit)? = null
    var onPdfSelected: (() -> Unit)? = null

    init {
        val localUploadLink = viewModel.uploadLink
        // Observers are bound to the activity's lifecycle, so they stop receiving updates once it
        // is destroyed.
        localUploadLink.observe(activity, SceneTypeResultHandler(this))

        val localErrorCode = viewModel.errorCode
        localErrorCode.observe(activity, ErrorCodeReporter(this))

        val lvd = sceneViewModel.uploadResultLiveData
        lvd.observe(activity, UploadLinkHandler(this))

        val supd = sceneViewModel.uploadStatusLiveData
        supd.observe(activity, ErrorCodeCallback(this))

        // The first visibility check is delayed by one second, which gives the list time to lay
        // out its items.
        binding.rvScene.postDelayed(
            Runnable { visibleSceneChecker(binding.rvScene) },
            1000L
        )

        binding.rvScene.addOnScrollListener(SceneScrollListener(this))
    }

    fun isIdle(): Boolean = state == 0
    /**
     * Returns false when no isBlocked callback is set.
     */
    fun checkCanSubmit(): Boolean = isBlocked?.invoke() ?: false

    /**
     * Does nothing while no scene is open (state 0). MathMaster is tested before premiumScenes, so
     * it also toggles the left button even if it belongs to that set. Link and PDF inputs show
     * loading as the inverse of enabled: enabled = false starts their loading indicator.
     */
    fun setSendEnabled(enabled: Boolean) {
        if (isIdle()) return
        val scene = binding.layoutSceneInput.scene
        val inputBinding = binding.layoutSceneInput.binding

        when {
            scene == ChatMode.MathMaster -> {
                inputBinding.defaultChatInput.setSendClickable(enabled)
                inputBinding.defaultChatInput.setLeftClickable(enabled)
            }
            scene in binding.layoutSceneInput.premiumScenes -> {
                inputBinding.defaultChatInput.setSendClickable(enabled)
            }
            scene in binding.layoutSceneInput.linkScenes -> {
                inputBinding.defaultChatInput.setSendClickable(enabled)
                inputBinding.linkInput.setLoading(!enabled)
            }
            scene == ChatMode.PDF -> {
                inputBinding.defaultChatInput.setSendClickable(enabled)
                inputBinding.fileInput.setLoading(!enabled)
            }
        }
    }
    /**
     * The first call after showScene sees state 1, moves it to 2 and returns null without asking
     * textProvider. Later calls, and calls with no scene open, return textProvider's result, or
     * null when it is unset.
     */
    fun resolveModelText(model: ModelType): String? {
        return when (state) {
            1 -> { state = 2; null }
            2 -> textProvider?.invoke(model)
            else -> textProvider?.invoke(model)
        }
    }
    /**
     * Marks the error and shows it on the panel before choosing a message. Codes 1 and 4 share one
     * message, code 2 depends on whether the current scene is YouTuBe, and -1 and all other codes
     * get their own messages.
     */
    fun showUploadError(errorCode: Int) {
        hasError = true
        binding.layoutSceneInput.setUploadError(errorCode)
        val msg = when (errorCode) {
            1, 4 -> activity.getString(2131952587)
            2 -> if (ChatMode.YouTuBe === currentScene) activity.getString(2131952586) else activity.getString(2131952588)
            5 -> {
                val d = AiChatApplication.getInstance().getMainViewModel().vipState.value
                // Code 5 with a VIP state whose second value is not true, including a null state,
                // opens the billing screen and returns without showing a dialog.
                if (d?.second != true) {
                    startActivitySafely(activity, Constants.getBillingIntent(activity))
                    return
                }
                activity.getString(2131952567)
            }
            -1 -> activity.getString(2131952584)
            else -> activity.getString(2131952582)
        }
        val fragmentManager = activity.supportFragmentManager
        // Showing a dialog after the state is saved or the manager is destroyed would throw, so in
        // those cases the message is dropped.
        if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
            val dialog = ErrorDialogFragment()
            dialog.arguments = bundleOf("key_error_msg" to msg)
            dialog.show(fragmentManager, "SceneErrorTipsDialog")
        }
    }
    /**
     * Reads the panel's scene before setting it to null at the end, because the input to clear
     * depends on which scene was open. Setting state to 0 makes setSendEnabled a no-op until the
     * next showScene.
     */
    fun resetScene(keepMode: Boolean) {
        keepScene = keepMode
        recyclerVisible = true
        pendingItems.clear()
        state = 0
        binding.rvScene.visibility = if (recyclerVisible) View.VISIBLE else View.GONE
        binding.layoutSceneInput.visibility = View.GONE
        val scene = binding.layoutSceneInput.scene
        val inputBinding = binding.layoutSceneInput.binding
        if (scene in binding.layoutSceneInput.premiumScenes) {
            inputBinding.defaultChatInput.clearInput()
        } else if (scene in binding.layoutSceneInput.linkScenes) {
            inputBinding.defaultChatInput.clearInput()
            inputBinding.linkInput.apply {
                isLoading = false
                clearFocus()
                setLeft(false)
                this.binding.etLink.setText("")
                setRightState(0)
            }
        } else if (scene == ChatMode.PDF) {
            inputBinding.defaultChatInput.clearInput()
            inputBinding.fileInput.apply {
                loading = false
                setFirstDone(false)
                reset()
            }
        }
        binding.layoutSceneInput.uploadDone = true
        binding.layoutSceneInput.scene = null
        onSceneReset?.invoke()
    }
    /**
     * Setting state to 1 makes the next resolveModelText call return null once. When isInit is
     * true, the close button is hidden.
     */
    fun showScene(scene: ChatMode, isInit: Boolean, linkOrName: String?) {
        recyclerVisible = false
        state = 1
        currentScene = scene
        binding.rvScene.visibility = if (recyclerVisible) View.VISIBLE else View.GONE
        binding.layoutSceneInput.visibility = View.VISIBLE

        visibleSceneChecker(binding.rvScene)
        val sceneInput = binding.layoutSceneInput
        sceneInput.scene = scene
        val inputBinding = sceneInput.binding
        inputBinding.tvSceneName.setText(scene.titleRes)
        inputBinding.ivSceneIcon.setImageResource(scene.iconRes)
        inputBinding.ivCloseScene.visibility = if (!isInit) View.VISIBLE else View.GONE
        val descView = inputBinding.tvSceneDesc
        if (scene.descRes != 0) {
            descView.setText(scene.descRes)
            descView.visibility = View.VISIBLE
        } else {
            descView.visibility = View.GONE
        }
        val defaultInput = inputBinding.defaultChatInput
        if (scene == ChatMode.MathMaster) {
            sceneInput.showDefaultInputLayout()
            defaultInput.updateNewBadge(2131231335, false)
        } else if (sceneInput.premiumScenes.contains(scene)) {
            sceneInput.showDefaultInputLayout()
            defaultInput.updateNewBadge(2131231355, false)
        } else if (sceneInput.linkScenes.contains(scene)) {
            sceneInput.showLinkInputLayout()
            defaultInput.updateNewBadge(2131231516, MMKV.i().b("key_show_upload_new", true))

            inputBinding.linkInput.apply {
                setLeft(false)
                // Web gets its own hint, and every other link scene shares the second one.
                val hintRes = if (scene == ChatMode.Web) 2131952041 else 2131952044
                setLink(linkOrName)
                setHint(sceneInput.context.getString(hintRes))
            }
        } else if (scene == ChatMode.PDF) {
            sceneInput.showFileInputLayout()
            defaultInput.updateNewBadge(2131231455, MMKV.i().b("key_show_upload_new", true))

            inputBinding.fileInput.apply {
                loading = false
                setFirstDone(false)
                reset()
            }
        }
        sceneInput.setIsPremium(isPremium)
        // Dispatch by the scene's position in ChatMode
        when (scene.ordinal) {
            // Ordinals 0 to 7 map to math, the three assistants, model ids 7, 9 and 8, and then
            // PDF. Any later ordinal fires no selection callback, but onSceneChanged still runs.
            0 -> onMathSelected?.invoke()
            1 -> onAssistantSelected?.invoke(ChatAssistant.Writing)
            2 -> onAssistantSelected?.invoke(ChatAssistant.Teacher)
            3 -> onAssistantSelected?.invoke(ChatAssistant.Copywriter)
            4 -> onModelSelected?.invoke(7)
            5 -> onModelSelected?.invoke(9)
            6 -> onModelSelected?.invoke(8)
            7 -> onPdfSelected?.invoke()
        }
        onSceneChanged?.invoke()
        // When the panel has an edit text, the chat layout is pointed at it.
        sceneInput.getEditText()?.let { edit ->
            binding.chatLayout.setCurrentEditText(edit)
        }
        sceneInput.refreshForScene()
    }

    companion object {
        // Logs the call and skips a missing intent.
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
