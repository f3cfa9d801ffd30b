/*
 * Hosts the chat input bar: one text field with send, voice, scan and delete buttons, a horizontal
 * list of prompt styles, a photo strip, and two alternative style forms that replace the text
 * field. The constructor builds the view binding and the recognition launcher; onFinishInflate
 * wires listeners, the 500-character limit and the style adapter. Host code drives the layout
 * through the public methods and receives events through the nullable callback properties.
 * keyboardShown, voiceInputMode and the selected style are shared state that decide icons, margins
 * and which input panel is shown.
 */
package com.lansalix.ai.chat.ui.view

import app.adapter.StyleAdapter2
import app.adapter.StyleItem
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.AagInputLayoutBinding
import app.ui.binding.PhotosScrollBinding
import chat.MessageType
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager
import com.tencent.mmkv.MMKV
import app.chat.floatwindow.AttachmentPreviewController
import app.chat.support.AnalyticsUtils
import app.chat.support.KeyboardHelper
import app.chat.support.dpToPx
import app.chat.floatwindow.IndexCallback

@SuppressLint("SetTextI18n")
class AagInputLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    companion object {
        /** Read by the style row's callback (app/chat/floatwindow/IndexCallback kind 0) before it acts. */
        const val ZERO_INDEX = 0

        // Style id 41 shows the signature input, 40 the logo input, anything else the common input.
        fun applyStyleVisibility(
            aag: AagInputLayout,
            enabled: Boolean = aag.styleEnabled,
            needFocus: Boolean = false,
        ) = with(aag) {
            val b = binding
            val styleId = selectedStyle?.style?.id
            when (styleId) {
                41 -> {
                    val common = b.layoutAagCommonInput
                    val signature = b.layoutAagSignatureStyle
                    common.isGone = true
                    signature.isGone = false
                    b.layoutAagLogoStyle.isGone = true
                    b.root.setAAGEnableResize(false)
                    signature.onShown()
                    onHideSpeechLayout?.invoke()
                    b.ivAagMicrophone.setImageResource(R.drawable.ic_chat_voice)
                    if (needFocus) {
                        signature.binding.editSignatureContent.requestFocus()
                        signature.binding.editSignatureContent.post {
                            val inputMethodManager =
                                signature.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            inputMethodManager?.showSoftInput(
                                signature.binding.editSignatureContent,
                                InputMethodManager.SHOW_IMPLICIT
                            )
                        }
                    }
                }

                40 -> {
                    if (!enabled) {
                        showCommonInput(needFocus)
                        return@with
                    }
                    val common = b.layoutAagCommonInput
                    val logo = b.layoutAagLogoStyle
                    common.isGone = true
                    logo.isGone = false
                    b.layoutAagSignatureStyle.isGone = true
                    b.root.setAAGEnableResize(false)
                    logo.onShown()
                    onHideSpeechLayout?.invoke()
                    b.ivAagMicrophone.setImageResource(R.drawable.ic_chat_voice)
                    if (needFocus) {
                        logo.binding.editLogoBrandName.requestFocus()
                        logo.binding.editLogoBrandName.post {
                            val inputMethodManager =
                                logo.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            inputMethodManager?.showSoftInput(logo.binding.editLogoBrandName, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }

                else -> showCommonInput(needFocus)
            }
        }
    }

    /**
     * Built in init and never replaced, so every method can use it at any point after
     * construction.
     */
    @JvmField
    val binding: AagInputLayoutBinding
    @JvmField
    var selectedIndex = 0
    var aagStyleShown = false
    private var keyboardShown = false
    /** Whether the keyboard is up for the text box, as the style list's posted refresh reads it (UpdateIndexRunnable). */
    val isKeyboardShown: Boolean
        get() = keyboardShown
    @JvmField var typingHintEnabled = true
    @JvmField var speechEnabled = false
    @JvmField var photoSectionVisible = false
    /**
     * Sent as the analytics value when a prompt is typed; an empty tag turns that event off.
     */
    private var promptTag: String = "aag_prompt"
    private var photoDialog: SelectPhotoBottomDialog? = null
    /** The open photo dialog of the scan (recognize) flow, which a picked photo dismisses. */
    val scanDialog: SelectPhotoBottomDialog?
        get() = photoDialog
    /**
     * Held only so host code can reach it; nothing in this class reads it.
     */
    var softKeyboardHelper: KeyboardHelper? = null
    private var voiceInputMode = false
    var sendLocked = false
    /**
     * The photo icon's mode as the chat screen's setInputMode sets it with the icon (mode 2: scan
     * icon, mode 4: the add icon turned to delete). Nothing in this class reads them.
     */
    var isScanMode = false
    var isDeleteMode = false
    /**
     * layoutManager and adapter are assigned only in onFinishInflate. Any method that touches
     * adapter before inflation finishes throws, which is why onVisibilityChanged checks
     * isInitialized.
     */
    lateinit var layoutManager: CenterLinearLayoutManager
    lateinit var adapter: StyleAdapter2
    /**
     * Set by selectStyle and by the style list's selection and commit callbacks.
     * applyStyleVisibility reads its style id to choose which panel to
     * show, and null falls through to the common input.
     */
    var selectedStyle: StyleItem? = null
    private var styleEnabled = false
    /**
     * Submits a new list holding the same items, so the adapter gets a different list instance and
     * redraws its rows. Posted only through scheduleRefresh.
     */
    private val refreshRunnable: Runnable = Runnable {
        adapter.submitList(adapter.currentList.toList())
    }
    /**
     * Text of red spans that may stay in the chat field; afterTextChanged removes any red span
     * whose text is not in this list.
     */
    val highlightedTexts = ArrayList<String>()
    val photoSection: AttachmentPreviewController
    val recognizeLauncher: ActivityResultLauncher<Intent>

    var onMicrophoneClickedListener: (() -> Unit)? = null
    var onSendListener: ((String) -> Unit)? = null
    var onLogoCreateListener: ((AagLogoStyleLayout.LogoStyleInfo) -> Unit)? = null
    var onSignatureCreateListener: ((AagSignatureStyleLayout.SignatureStyleInfo) -> Unit)? = null
    var onHideSpeechLayout: (() -> Unit)? = null
    var onStyleSelectedListener: ((Int) -> Unit)? = null
    var onUserStyleChanged: ((String?, String?, String?) -> Unit)? = null
    var onStyleNavigationRequested: ((Int?) -> Boolean)? = null
    var onRemovePhotoRequested: ((String) -> Unit)? = null
    var onPhotoCameraRequested: (() -> Unit)? = null
    var onPhotoGalleryRequested: (() -> Unit)? = null
    var onAddRequested: (() -> Unit)? = null
    var onCloseFeaturesRequested: (() -> Unit)? = null
    var onKeyboardRequested: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_aag_input, this, false)
        addView(view)

        // Looks up every required child view; the last id tried is reported if one is missing.
        var missingId = R.id.bg_aag_check_loading
        val bound = run bind@{
            val bgAagCheckLoading = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            missingId = R.id.cl_aag_style
            val clAagStyle = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            // The inflated root must be a ChatConstraintLayout; it is passed twice to the binding,
            // as its root and as clRoot.
            val root = view as ChatConstraintLayout
            missingId = R.id.et_aag_chat
            val etAagChat =
                ViewBindings.findChildViewById<EditTextWithScrollView>(view, missingId) ?: return@bind null
            missingId = R.id.fl_aag_chat
            val flAagChat = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = R.id.iv_aag_chat_delete
            val ivAagChatDelete = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.iv_aag_microphone
            val ivAagMicrophone = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.iv_aag_scan
            val ivAagScan = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.iv_aag_send
            val ivAagSend = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.lav_aag_check_loading
            val lavAagCheckLoading =
                ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@bind null
            missingId = R.id.layout_aag_common_input
            val layoutAagCommonInput =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layout_aag_logo_style
            val layoutAagLogoStyle =
                ViewBindings.findChildViewById<AagLogoStyleLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layout_aag_signature_style
            val layoutAagSignatureStyle =
                ViewBindings.findChildViewById<AagSignatureStyleLayout>(view, missingId) ?: return@bind null
            missingId = R.id.layout_photos
            val layoutPhotosView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            val layoutPhotos = PhotosScrollBinding.bind(layoutPhotosView)
            missingId = R.id.line
            // The divider is looked up only to require it; the result is not kept.
            ViewBindings.findChildViewById<ImageFilterView>(view, missingId) ?: return@bind null
            missingId = R.id.rv_aag_style
            val rvAagStyle = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind null
            missingId = R.id.tv_aag_limit
            val tvAagLimit = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tv_aag_see_all
            val tvAagSeeAll = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            AagInputLayoutBinding(
                root, bgAagCheckLoading, clAagStyle, root, etAagChat, flAagChat, ivAagChatDelete,
                ivAagMicrophone, ivAagScan, ivAagSend, lavAagCheckLoading, layoutAagCommonInput,
                layoutAagLogoStyle, layoutAagSignatureStyle, layoutPhotos, rvAagStyle, tvAagLimit, tvAagSeeAll
            )
        }
        // A missing child view fails construction at once, with the resource name of the id that
        // was not found.
        binding = bound ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        // The photo strip reports removal, camera and gallery clicks only through the matching
        // host callbacks, so it does nothing until they are set.
        photoSection = AttachmentPreviewController(binding.layoutPhotos).apply {
            onRemoveClick = { path -> onRemovePhotoRequested?.invoke(path) }
            onCameraClick = { _ -> onPhotoCameraRequested?.invoke() }
            onGalleryClick = { onPhotoGalleryRequested?.invoke() }
        }

        // The context must be an AppCompatActivity, or this cast throws. AndroidX requires
        // registration before the activity is started, so this view has to be built early in the
        // activity's lifecycle.
        recognizeLauncher = (context as AppCompatActivity).registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result with a non-empty recognized string replaces the chat
                // text; cancellations and empty results leave the text as it was.
                val recognized = result.data?.getStringExtra("key_data").orEmpty()
                if (recognized.isNotEmpty()) {
                    binding.etAagChat.setText(recognized)
                    binding.etAagChat.setSelection(binding.etAagChat.length())
                }
            }
        }
    }

    /**
     * A non-null force overrides the text check. With null, the text is trimmed first, so "  hi "
     * enables send and "   " disables it. The same force value goes to both style forms.
     */
    fun updateSendState(force: Boolean?) {
        val b = binding
        setSendClickable(
            force
                ?: (b.etAagChat.getText().toString().trim().length > 0)
        )
        b.layoutAagLogoStyle.updateGenerateButton(force)
        b.layoutAagSignatureStyle.updateSendButton(force)
    }

    /**
     * The limit case disables both Generate buttons after updateSendState has run, so within this
     * call the disabled state is the last one set.
     */
    fun applyInputState(state: MessageType) {
        updateSendState(null)
        if (MessageType.TYPE_LIMITS == state) {
            val b = binding
            b.layoutAagLogoStyle.apply {
                binding.tvGenerate.setClickable(false)
                binding.tvGenerate.setAlpha(0.2f)
                setInputEnabled(false)
            }
            b.layoutAagSignatureStyle.apply {
                binding.tvGenerate.setClickable(false)
                binding.tvGenerate.setAlpha(0.2f)
                setInputEnabled(false)
            }
        }
    }

    /**
     * applyInputState under the name the chat screen's answer handler calls it by (ChatAnswerHandler
     * kind 0, for the AAG model): a null item type only refreshes the send state.
     */
    fun updateStatus(state: MessageType?) {
        if (state == null) updateSendState(null) else applyInputState(state)
    }

    /**
     * keyboardShown is read before it is cleared, so the delayed list refresh is scheduled only
     * when the keyboard was open. The style list keeps the visibility stored on the root layout
     * and is not forced.
     */
    fun restoreInputState() {
        val wasTyping = keyboardShown
        keyboardShown = false
        val b = binding
        val root = b.clRoot
        val signature = b.layoutAagSignatureStyle
        val logo = b.layoutAagLogoStyle
        val micro = b.ivAagMicrophone
        updateStyleListVisibility(root.aagStyleVisible, false)
        // In voice mode the button shows the keyboard icon, offering a switch back to typing.
        if (voiceInputMode) {
            micro.setImageResource(R.drawable.ic_chat_keyboard)
        } else {
            micro.setImageResource(R.drawable.ic_chat_voice)
        }
        b.tvAagLimit.visibility = GONE
        b.ivAagChatDelete.visibility = GONE
        (logo.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        logo.onKeyboardHidden()
        (signature.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        signature.onKeyboardHidden()
        if (wasTyping) {
            postDelayed({
                scheduleRefresh()
            }, 200)
        }
    }

    /**
     * The counter appears only past two lines. The delete icon is made visible here but never
     * hidden, so hiding it is left to restoreInputState and afterTextChanged. The microphone
     * always shows the voice icon while typing, whatever voiceInputMode holds.
     */
    fun showInputExpanded() {
        keyboardShown = true
        updateStyleListVisibility(true, false)
        val b = binding
        val micro = b.ivAagMicrophone
        val signature = b.layoutAagSignatureStyle
        val logo = b.layoutAagLogoStyle
        micro.setImageResource(R.drawable.ic_chat_voice)
        val tvLimit = b.tvAagLimit
        val etChat = b.etAagChat
        tvLimit.setVisibility(
            if (etChat.getLineCount() > 2) VISIBLE else GONE
        )
        if (etChat.getText().length > 0 && etChat.getLineCount() > 2) {
            b.ivAagChatDelete.setVisibility(VISIBLE)
        }
        (logo.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 24.dpToPx()
        logo.onKeyboardShown()
        (signature.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 24.dpToPx()
        signature.onKeyboardShown()
    }

    /**
     * Only stores the mode and swaps the icon; switching panels is left to the host.
     */
    fun setVoiceMode(voice: Boolean) {
        voiceInputMode = voice
        binding.apply {
            if (voice) {
                ivAagMicrophone.setImageResource(R.drawable.ic_chat_keyboard)
            } else {
                ivAagMicrophone.setImageResource(R.drawable.ic_chat_voice)
            }
        }
    }

    /**
     * Returns false without changing anything when onStyleNavigationRequested returns true. An
     * out-of-range position gives a null id and deselects every item, leaving selectedStyle
     * unchanged. onUserStyleChanged gets the new id, the previously selected id and the first
     * item's id, all read before the list is rebuilt.
     */
    fun selectStyle(position: Int, notifyListener: Boolean): Boolean {
        val styleId = adapter.currentList.getOrNull(position)?.style?.id
        if (onStyleNavigationRequested?.invoke(styleId) == true) {
            return false
        }
        if (notifyListener) {
            onUserStyleChanged?.invoke(
                styleId?.toString(),
                adapter.currentList.firstOrNull { it.isSelected }?.style?.id?.toString(),
                adapter.currentList.firstOrNull()?.style?.id?.toString()
            )
        }
        // Selection is changed on copies, which leaves the items in the current list untouched.
        // The adapter can then compare the old and new lists and see the change.
        val copiedList = adapter.currentList.map { item -> item.copy() }
        var selectedPosition: Int? = null
        for (index in copiedList.indices) {
            val item = copiedList[index]
            item.isSelected = false
            if (index == position) {
                item.isSelected = true
                selectedPosition = index
                selectedStyle = item
                // The id is stored as text; an item with a null style stores the string "null".
                MMKV.defaultMMKV()?.putString("key_select_style_id", item.style?.id.toString())
            }
        }
        // Scrolling and the selection callback wait until the new list has been applied, so the
        // target position exists in the RecyclerView.
        adapter.submitList(copiedList) {
            val selected = selectedPosition ?: return@submitList
            binding.rvAagStyle.smoothScrollToPosition(selected)
            onStyleSelectedListener?.invoke(selected)
        }
        // Runs without waiting for the list submission, using the selectedStyle just assigned.
        applyStyleVisibility(this, styleEnabled, false)
        return true
    }

    /**
     * Removing before posting keeps at most one refresh pending, however often this is called in
     * one frame.
     */
    fun scheduleRefresh() {
        binding.rvAagStyle.apply {
            removeCallbacks(refreshRunnable)
            post(refreshRunnable)
        }
    }

    /**
     * The list is shown only when show is true, the adapter has items, and either force is false
     * or the keyboard is up. For example, show=true with force=true and keyboardShown=false hides
     * it. A refresh is scheduled only on a change from hidden to visible.
     */
    fun updateStyleListVisibility(show: Boolean, force: Boolean) {
        val b = binding
        val styleLayout = b.clAagStyle
        val wasVisible = styleLayout.getVisibility() == VISIBLE
        aagStyleShown =
            show && (!force || keyboardShown) && adapter.currentList.isNotEmpty()
        styleLayout.setVisibility(
            if (aagStyleShown && adapter.currentList.isNotEmpty()) VISIBLE else GONE
        )
        if (!wasVisible && styleLayout.getVisibility() == VISIBLE) {
            scheduleRefresh()
        }
    }

    /**
     * Checks only this view's own visibility, not its parents'. needFocus moves the cursor to the
     * end in a post, after focus has been applied.
     */
    fun showCommonInput(needFocus: Boolean) {
        val b = binding
        val common = b.layoutAagCommonInput
        val etChat = b.etAagChat
        common.isVisible = true
        b.layoutAagLogoStyle.isGone = true
        b.layoutAagSignatureStyle.isGone = true
        b.root.setAAGEnableResize(true)
        if (visibility == VISIBLE) {
            etChat.requestFocus()
        }
        if (needFocus && visibility == VISIBLE) {
            etChat.post { etChat.setSelection(etChat.getText().length) }
        }
    }

    fun openRecognizeDialog() {
        // Does nothing when the context is not an AppCompatActivity.
        val activity = context as? AppCompatActivity ?: return
        AnalyticsUtils.logSingleParamEvent("ac_chatai_add_options", "title", "scan")
        val dialog = SelectPhotoBottomDialog()
        dialog.arguments = Bundle().apply {
            putString("key_use", "use_to_recognize")
        }
        // The chosen photo path goes to RecognizeActivity through recognizeLauncher, and the
        // result is handled by the callback registered in init. The dialog is dismissed first
        // through photoDialog.
        dialog.listener = object : SelectPhotoBottomDialog.OnPhotoSelectedListener {
            override fun onPhotoSelected(path: String, extra: String) {
                photoDialog?.dismissAllowingStateLoss()
                val intent = Intent(dialog.context, RecognizeActivity::class.java)
                intent.putExtra("key_path", path)
                recognizeLauncher.launch(intent)
            }
        }
        // Kept in photoDialog so the selection listener can dismiss this dialog.
        photoDialog = dialog
        dialog.show(activity.supportFragmentManager, "")
    }

    fun setSendVisible(visible: Boolean) {
        binding.ivAagSend.visibility =
            if (visible) VISIBLE else GONE
    }

    /**
     * Scrolls the chat to the bottom, then re-enables send after 300 ms. If sendLocked is set,
     * setSendClickable still keeps the button unclickable.
     */
    fun requestChatFragment() {
        Constants.invokeChatFragmentMethod(context) { fragment ->
            fragment.scrollToBottom()
        }
        postDelayed({
            setSendClickable(true)
        }, 300)
    }

    /**
     * Only an unfocused field with blank text, whitespace included, gets the lighter
     * shape_bg_chat_edit background; every other case uses bg_main_chat_edit.
     */
    fun updateBackground() {
        val b = binding
        b.flAagChat.setBackgroundResource(
            if (!b.etAagChat.hasFocus()) {
                if (b.etAagChat.getText().isBlank())
                    R.drawable.shape_bg_chat_edit
                else R.drawable.bg_main_chat_edit
            } else R.drawable.bg_main_chat_edit
        )
    }

    /**
     * Removing the pending refresh keeps refreshRunnable from running after the view has left the
     * window.
     */
    override fun onDetachedFromWindow() {
        photoSection.release()
        binding.rvAagStyle.removeCallbacks(refreshRunnable)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val b = binding

        b.flAagChat.setOnClickListener {
            b.etAagChat.requestFocus()
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(b.etAagChat, InputMethodManager.SHOW_IMPLICIT)
        }
        b.etAagChat.setOnClickListener {
            showInputExpanded()
            onKeyboardRequested?.invoke()
        }
        // A focus gain expands the input only when keyboardShown is already true, so a focus gain
        // alone never marks the keyboard as shown.
        b.etAagChat.setOnFocusChangeListener { _, hasFocus ->
            updateBackground()
            if (hasFocus && keyboardShown) {
                showInputExpanded()
            }
        }
        b.ivAagScan.setOnClickListener { openRecognizeDialog() }
        b.ivAagMicrophone.setOnClickListener { onMicrophoneClickedListener?.invoke() }
        // Sends the trimmed text and leaves the field's contents unchanged.
        b.ivAagSend.setOnClickListener {
            onSendListener?.invoke(
                b.etAagChat.getText().toString().trim()
            )
        }
        b.tvAagLimit.setText(
            String.format(
                resources.getString(R.string.char_limit_500),
                b.etAagChat.getText().length
            )
        )

        // Shared by all four text watchers, and each of them calls it only while typingHintEnabled
        // is true. Because of this, every edit that leaves text in a field logs one event.
        val onPromptTyped: () -> Unit = {
            if (promptTag.isNotEmpty()) {
                AnalyticsUtils.logSingleParamEvent("ac_chatai_one_promptsyle", "action_type", promptTag)
            }
        }

        val logo = b.layoutAagLogoStyle
        logo.binding.editLogoBrandName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Reads the field from binding instead of s, so the check uses the field's current
            // full text.
            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutAagLogoStyle.binding.editLogoBrandName.getText().length > 0 && typingHintEnabled) {
                    onPromptTyped()
                }
            }
        })
        logo.binding.editLogoDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutAagLogoStyle.binding.editLogoDescription.getText().length > 0 && typingHintEnabled) {
                    onPromptTyped()
                }
            }
        })
        val signature = b.layoutAagSignatureStyle
        signature.binding.editSignatureContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutAagSignatureStyle.binding.editSignatureContent.getText().length > 0 &&
                    typingHintEnabled
                ) {
                    onPromptTyped()
                }
            }
        })
        b.etAagChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including programmatic setText calls. It updates the background,
            // the line counter, the analytics event, the delete icon, the send and microphone
            // swap, red span cleanup and the counter text, in that order.
            override fun afterTextChanged(s: Editable?) {
                updateBackground()
                b.tvAagLimit.setVisibility(
                    if (b.etAagChat.getLineCount() > 2) VISIBLE else GONE
                )
                if (b.etAagChat.getText().length > 0 && typingHintEnabled) {
                    onPromptTyped()
                }
                // The delete icon needs all three conditions: some text, the keyboard up, and more
                // than two lines.
                b.ivAagChatDelete.setVisibility(
                    if (b.etAagChat.getText().length > 0 && keyboardShown && b.etAagChat.getLineCount() > 2)
                        VISIBLE
                    else GONE
                )
                // Whitespace-only text counts as empty: send is disabled and hidden, and the
                // microphone returns.
                if (b.etAagChat.getText().length == 0 ||
                    b.etAagChat.getText().toString().trim().length == 0
                ) {
                    setSendClickable(false)
                    b.ivAagMicrophone.setVisibility(VISIBLE)
                    setSendVisible(false)
                } else {
                    // While the loading animation is visible, the microphone and send buttons are
                    // left as they are, and the chat does not scroll.
                    if (b.lavAagCheckLoading.visibility != VISIBLE) {
                        b.ivAagMicrophone.setVisibility(GONE)
                        setSendVisible(true)
                        setSendClickable(true)
                        Constants.invokeChatFragmentMethod(context) { fragment ->
                            fragment.scrollToBottom()
                            // While an answer streams the chat keeps send off.
                            if (fragment.isPaused) setSendClickable(false)
                        }
                    }
                    // Cast to Spannable so the spans can be removed in place. This relies on the
                    // field's Editable also being a Spannable.
                    val spannable = s as Spannable
                    val arr = spannable.getSpans(0, spannable.length, ForegroundColorSpan::class.java)
                    for (span in arr) {
                        val start = spannable.getSpanStart(span)
                        val end = spannable.getSpanEnd(span)
                        val highlightedText = spannable.subSequence(start, end).toString()

                        val color = span.foregroundColor

                        // Drops red highlight spans whose text is no longer a tracked highlight.
                        if (color == "#DA3653".toColorInt() &&
                            !highlightedTexts.contains(highlightedText)
                        ) {
                            spannable.removeSpan(span)
                        }
                    }
                }
                // Reformats the counter on every edit, so a 120-character text shows 120 in the
                // char_limit_500 string.
                b.tvAagLimit.text = resources.getString(R.string.char_limit_500)
                    .format(b.etAagChat.getText().length)
            }
        })

        // Existing text is cut to at most 500 characters and the cursor is put at the end. The
        // watcher above is already registered, so this setText also brings the send and microphone
        // state up to date.
        b.etAagChat.filters = arrayOf(InputFilter.LengthFilter(500))
        b.etAagChat.setText(
            b.etAagChat.getText().subSequence(0, minOf(500, b.etAagChat.length()))
                .toString()
        )
        b.etAagChat.setSelection(b.etAagChat.length())
        b.tvAagLimit.text = resources.getString(R.string.char_limit_500)
            .format(b.etAagChat.getText().length)

        b.ivAagChatDelete.setOnClickListener {
            b.etAagChat.setText("")
        }

        // Both are created only here, so selectStyle, scheduleRefresh and
        // updateStyleListVisibility need onFinishInflate to have run.
        layoutManager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = StyleAdapter2().apply {
            // A tap on a row passes notifyListener as true, so onUserStyleChanged is reported for
            // user taps only when callers pass true.
            styleListener = IndexCallback(this@AagInputLayout, 0)
        }
        b.rvAagStyle.adapter = adapter
        b.rvAagStyle.layoutManager = layoutManager
        b.tvAagSeeAll.setOnClickListener {
            AnalyticsUtils.logEvent(null, "ac_chatai_promptsyle_all")
            onCloseFeaturesRequested?.invoke()
        }

        logo.onGenerateClickedListener = {
            onLogoCreateListener?.invoke(it)
        }
        logo.onScrollListener = { }
        signature.onGenerateClickedListener = {
            onSignatureCreateListener?.invoke(it)
        }
        signature.onScrollListener = { }
    }

    /**
     * Refreshes the style list and makes the microphone clickable again each time the view becomes
     * visible on screen. The isInitialized check covers visibility changes that happen before
     * onFinishInflate.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (::adapter.isInitialized && visibility == VISIBLE && isShown) {
            binding.ivAagMicrophone.setClickable(true)
            scheduleRefresh()
        }
    }

    /**
     * Sets the flag directly; unlike updateStyleListVisibility, it does not change the list's
     * visibility.
     */
    fun setAagStyleShow(show: Boolean) {
        aagStyleShown = show
    }

    fun setKeyboardShow(show: Boolean) {
        keyboardShown = show
    }

    fun setPhotoSectionVisible(visible: Boolean) {
        photoSection.setVisible(visible)
    }

    /**
     * sendLocked can only block the button; it never makes it clickable. The alpha follows the
     * requested state alone: clickable=true with sendLocked set leaves the button at full opacity
     * but unclickable.
     */
    fun setSendClickable(clickable: Boolean) {
        val b = binding
        val send = b.ivAagSend
        val sendLottie = b.ivAagSend
        send.setClickable(clickable && !sendLocked)
        if (clickable) {
            sendLottie.alpha = 1f
        } else {
            sendLottie.alpha = 0.3f
        }
    }
}
