/*
 * A chat-screen title bar that inflates its layout into a hand-built binding and then shows,
 * hides, enables or pads the model picker, back, more and voice controls based on the host
 * activity and on stateViewModel. updateEnabledState, updateTitleTextSize, setModelSelectVisible
 * and setMoreClickable read stateViewModel, so it must be assigned before they are called, or a
 * lateinit error is thrown. Clicks on the model area and on the title go through one shared
 * listener. FunctionObserver adapts a bind callback to LiveData's Observer, with equality based on
 * the callback.
 */
package com.lansalix.ai.chat.ui.chat.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.core.widget.AutoSizeableTextView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.onChatTitleClick
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import databinding.ChatTitleBinding
import kotlin.jvm.internal.FunctionAdapter
import kotlin.math.roundToInt
import app.removeobject.ChatTitleBindCallback
import chat.ChatSyncEvent
import chat.ModelType
import app.chat.support.dpToPx
import util.setEnabledWithAlpha
import app.chat.support.setThrottledClickListener
import app.picker.ImageListViewModel

class ChatTitleView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, -1) {

    @get:JvmName("bindingValue")
    val binding: ChatTitleBinding

    /**
     * Acts only when the view's context is MainActivity; in any other host, including
     * ChatActivity, a click does nothing.
     */
    private val changeModelListener = OnClickListener {
        val activity = context
        if (activity is MainActivity) {
            activity.onChatTitleClick()
        }
    }

    /**
     * Only read by updateEnabledState, and only when the host is also a ChatActivity.
     */
    var isChatScreen = false
    var chatFragment: ChatFragment? = null

    lateinit var stateViewModel: ImageListViewModel

    /**
     * Inflating with this as parent but attachToRoot false lets the layout's own params be built
     * for a FrameLayout parent before addView attaches it. The lookups below throw at construction
     * for any missing ID, including views the binding does not keep.
     */
    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_chat_text_title, this, false)
        addView(rootView)

        // Looks up a required child view, failing the same way generated view bindings do
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val root = rootView as ConstraintLayout
        val clTitleModel = requireChild<FrameLayout>(R.id.cl_title_model)
        requireChild<ImageView>(R.id.iv_assistant)
        val ivBack = requireChild<ImageView>(R.id.iv_back)
        val ivModel = requireChild<ImageView>(R.id.ivModel)
        val ivMore = requireChild<ImageView>(R.id.iv_more)
        requireChild<ImageView>(R.id.iv_social_media)
        requireChild<ImageView>(R.id.iv_switch)
        val ivTitleModelArrow = requireChild<ImageView>(R.id.iv_title_model_arrow)
        val ivVoice = requireChild<ImageView>(R.id.iv_voice)
        val titleLayout = requireChild<LinearLayout>(R.id.titleLayout)
        val titleModelLayout = requireChild<LinearLayout>(R.id.titleModelLayout)
        val tvDaysFree = requireChild<TextView>(R.id.tv_days_free)
        val tvDesc = requireChild<TextView>(R.id.tvDesc)
        requireChild<TextView>(R.id.tv_social_media_title)
        val tvTitle = requireChild<TextView>(R.id.tvTitle)
        val tvTitleModel = requireChild<TextView>(R.id.tv_title_model)
        binding = ChatTitleBinding(
            root,
            clTitleModel,
            ivBack,
            ivModel,
            ivMore,
            ivTitleModelArrow,
            ivVoice,
            titleLayout,
            titleModelLayout,
            tvDaysFree,
            tvDesc,
            tvTitle,
            tvTitleModel
        )
    }

    /**
     * The model area is disabled only when modelChoices holds AUTO_ONLY; a null value counts as
     * enabled. It is clickable only inside MainActivity. The arrow is shown only when enabled, and
     * the horizontal padding is 6dp then, widening to 10dp without the arrow.
     */
    fun updateEnabledState() {
        val enabled = stateViewModel.modelChoices.value != ChatSyncEvent.AUTO_ONLY

        binding.clTitleModel.isEnabled = enabled
        binding.clTitleModel.isClickable = enabled && context is MainActivity

        binding.ivTitleModelArrow.isVisible = enabled

        val horizontalPaddingDp = if (enabled) 6 else 10
        val paddingPx = horizontalPaddingDp.dpToPx()
        val titleModelLayout = binding.titleModelLayout
        titleModelLayout.updatePaddingRelative(
            start = paddingPx,
            end = paddingPx
        )
        // The title row and model icon follow the same state only on a ChatActivity flagged as the
        // chat screen.
        if (isChatScreen && context is ChatActivity) {
            binding.titleLayout.isEnabled = enabled
            binding.titleLayout.isClickable = enabled
            binding.ivModel.isVisible = enabled
        }
        // Called last so the width cap is recomputed after the visibility and padding changes
        // above.
        updateTitleTextSize()
    }

    /**
     * Turns autosizing off so the fixed 12sp size holds and removes the width limit. After the
     * next layout pass it caps the width at 40% of the screen, so a 1080px-wide display gives
     * 432px. If clTitleModel is hidden at that moment the width stays unlimited.
     */
    fun updateTitleTextSize() {
        val textView = binding.tvTitleModel
        // From API 27 TextView has this method itself; on older versions only the AppCompat
        // interface provides it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        } else if (textView is AutoSizeableTextView) {
            (textView as AutoSizeableTextView).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        }
        textView.textSize = 12f
        textView.maxWidth = Int.MAX_VALUE
        textView.post {
            if (!binding.clTitleModel.isVisible) return@post
            textView.maxWidth =
                ((context.resources.displayMetrics.widthPixels) * 0.4).roundToInt()
        }
    }

    /**
     * The back arrow and the model area swap visibility. The shared listener goes on clTitleModel
     * in model-select mode and on titleLayout otherwise, and the listener already on the other
     * view is not removed.
     */
    fun setModelMode(isModelSelect: Boolean) {
        binding.ivBack.isVisible = isModelSelect.not()
        binding.clTitleModel.isVisible = isModelSelect
        if (isModelSelect) {
            binding.clTitleModel.setThrottledClickListener(changeModelListener)
        } else {
            binding.titleLayout.setThrottledClickListener(changeModelListener)
        }
    }

    fun setVisibleAnimated(visible: Boolean, enabled: Boolean) {
        binding.ivVoice.isVisible = visible
        binding.ivVoice.setEnabledWithAlpha(enabled, 0.3f)
    }

    /**
     * The chat screen's form; the second flag (animate) has no animation to run here, the swap is
     * immediate.
     */
    fun setModelMode(isModelSelect: Boolean, animate: Boolean) {
        setModelMode(isModelSelect)
    }

    /** The title's layout pass: the model title's size and width limit. */
    fun updateTitleLayout() {
        updateTitleTextSize()
    }

    /** The chat screen's names: its attachment view model is the state view model, and its owner. */
    var attachmentModel: ImageListViewModel
        get() = stateViewModel
        set(value) {
            stateViewModel = value
        }

    var fragment: ChatFragment?
        get() = chatFragment
        set(value) {
            chatFragment = value
        }

    /** Set by the chat screen from key_support_model_change: the host lets the user switch models. */
    var supportModelChange = false

    /**
     * The chat screen's style switch: the main tab's title (true) or the chat screen's own title,
     * where the title layout follows the model switch (isChatScreen).
     */
    fun setMainStyle(isMain: Boolean) {
        isChatScreen = !isMain
    }

    /** Whether a tap on the title may switch the model; animate has no animation to run here. */
    fun setModelSwitchEnabled(enabled: Boolean, animate: Boolean) {
        binding.titleLayout.isEnabled = enabled
        binding.titleLayout.isClickable = enabled
    }

    /** Brings the title in line with the state view model: enabled state and title size. */
    fun refresh() {
        updateEnabledState()
        updateTitleTextSize()
    }

    /** The voice chat button: shown when voice chat can be used, usable when enabled. */
    fun updateVoiceChat(canUse: Boolean, enabled: Boolean) {
        setVisibleAnimated(canUse, enabled)
    }

    fun getBinding(): ChatTitleBinding {
        return binding
    }

    fun getChangeModelListener(): OnClickListener {
        return changeModelListener
    }

    /**
     * Swaps the icon as well, so the grey arrow marks the disabled state.
     */
    fun setBackClickable(clickable: Boolean) {
        binding.ivBack.apply {
            isClickable = clickable
            setImageResource(if (clickable) R.drawable.ic_back else R.drawable.ic_back_grey)
        }
    }

    /**
     * Passing false always hides the model area. Passing true acts only inside MainActivity, and
     * only when the selected model is not selectable and pendingPath is null; then the area is
     * shown. Otherwise its visibility is left unchanged.
     */
    fun setModelSelectVisible(visible: Boolean) {
        binding.apply {
            when {
                visible.not() -> clTitleModel.isVisible = false
                context is MainActivity -> {
                    when (ModelType.isSelectable(stateViewModel.selectedModel.value)) {
                        true -> Unit
                        else -> {
                            when (stateViewModel.pendingPath.value) {
                                null -> clTitleModel.isVisible = true
                                else -> if (visible.not()) clTitleModel.isVisible = true
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Changes the more button only when the selected model is not selectable; otherwise its state
     * is left as it was.
     */
    fun setMoreClickable(clickable: Boolean) {
        binding.apply {
            when (ModelType.isSelectable(stateViewModel.selectedModel.value)) {
                true -> Unit
                else -> {
                    ivMore.setEnabledWithAlpha(clickable, 0.19677734f)
                }
            }
        }
    }

    // Observer wrapper that compares equal by the wrapped callback
    class FunctionObserver(
        private val callback: ChatTitleBindCallback,
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            callback.invoke(value)
        }

        /**
         * Exposes the callback so two wrappers can be compared by what they wrap.
         */
        override fun getFunctionDelegate(): Function<*> =
            callback

        /**
         * Equal only to another Observer that is also a FunctionAdapter with an equal delegate, so
         * a fresh wrapper around the same callback matches one that is already registered.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*>) {
                if (other is FunctionAdapter) {
                    return functionDelegate == other.functionDelegate
                }
            }
            return false
        }

        /**
         * Hashing the callback keeps the hash consistent with equals, which compares the same
         * callback through functionDelegate.
         */
        override fun hashCode(): Int {
            return callback.hashCode()
        }
    }

    companion object {
        /** Read by the decompiled callback (app/removeobject/ChatTitleBindCallback kind 4) before it acts. */
        const val DEFAULT_VALUE = 0
    }
}
