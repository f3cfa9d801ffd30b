/*
 * Builds the default text chat input bar: it inflates its own child layout, wires the text box and
 * the send, microphone, delete, left and new buttons to nullable callback properties, and forwards
 * every text edit to a ChatInputTextWatcher. The host sets the listener properties and
 * softKeyboardHelper, and clicks then flow out through those callbacks. When the chat fragment
 * reached through Constants.invokeChatFragmentMethod has a visible floating view, it is asked to
 * prepare its input state. Send only fires with non-empty text while clChat is visible, and the
 * keyboard request is posted 300 ms after focus is taken.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.ChatActivity
import app.ui.binding.ChatDefaultInputBinding
import app.chat.floatwindow.ChatInputTextWatcher
import app.chat.support.KeyboardHelper

class ChatDefaultInputLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // Inflates the layout and binds every required child, failing on the first missing one
    @JvmField
    val binding: ChatDefaultInputBinding = run {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // inflated root itself and can be cast to ConstraintLayout for the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_chat_default_input, this, false)
        addView(view)
        // id is overwritten before each lookup, so when a lookup returns null the exception below
        // names the resource that was being looked up at that moment.
        var id = R.id.clChat
        val clChat = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?
        if (clChat != null) {
            id = R.id.etChat
            val etChat = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as EditText?
            if (etChat != null) {
                id = R.id.ivChatDelete
                val ivChatDelete = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                if (ivChatDelete != null) {
                    id = R.id.ivLeft
                    val ivLeft = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                    if (ivLeft != null) {
                        id = R.id.ivMicrophone
                        val ivMicrophone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                        if (ivMicrophone != null) {
                            id = R.id.ivNew
                            val ivNew = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                            if (ivNew != null) {
                                id = R.id.ivSend
                                val ivSend = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                                if (ivSend != null) {
                                    id = R.id.tvLimit
                                    val tvLimit = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                    if (tvLimit != null) {
                                        return@run ChatDefaultInputBinding(
                                            view as ConstraintLayout, clChat, etChat, ivChatDelete, ivLeft,
                                            ivMicrophone, ivNew, ivSend, tvLimit
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so construction fails instead of leaving a
        // partly bound layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * binding is assigned during construction, so this lazy read always finds it set.
     */
    val etChat: EditText by lazy { binding.etChat }

    /** The binding as the Java text watcher reads it (other Java pieces read the field). */
    fun getBinding(): ChatDefaultInputBinding = binding

    var onLeftClickedListener: (() -> Unit)? = null
    var onMicrophoneClickedListener: (() -> Unit)? = null
    var onSendListener: ((String) -> Unit)? = null
    var softKeyboardHelper: KeyboardHelper? = null
    var onInputChangedListener: ((String) -> Unit)? = null

    var onShowKeyboardPreListener: (() -> Unit)? = null
    var onHideSpeechLayout: (() -> Unit)? = null

    private var sendLocked = false
    @JvmField
    var leftEnabled = true


    /**
     * Created with this layout and its context; InputTextWatcher, registered in onFinishInflate,
     * routes every afterTextChanged call here.
     */
    private val inputChangeHandler: ChatInputTextWatcher = ChatInputTextWatcher(this, context)

    /**
     * Dropping focus first fires the focus listener when the text box held focus, which hides the
     * keyboard before the text is cleared and the microphone icon and left button are restored.
     */
    fun reset() {
        clearFocus()
        etChat.setText("")
        binding.ivMicrophone.setImageResource(R.drawable.ic_chat_voice)
        setLeftClickable(true)
    }

    /**
     * isVoice decides whether ivNew is shown or removed from layout, while resid always replaces
     * the left button's icon.
     */
    fun updateNewButton(resid: Int, isVoice: Boolean) {
        binding.ivNew.setVisibility(if (isVoice) VISIBLE else GONE)
        binding.ivLeft.setImageResource(resid)
    }

    /**
     * Focus is taken at once, but the keyboard request runs 300 ms later and does nothing if
     * softKeyboardHelper is null at that moment.
     */
    fun showKeyboard() {
        etChat.requestFocus()
        Constants.invokeChatFragmentMethod(context) { cf ->
            if (cf.floatingVisibility == VISIBLE) {
                cf.prepareClickToInputState()
            }
        }
        postDelayed({ softKeyboardHelper?.showKeyboard(etChat) }, 300)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Tapping the bar opens the keyboard and asks the host to hide its speech layout only
        // while the text box is empty; with text present the tap does nothing.
        binding.clChat.setOnClickListener {
            if (etChat.length() == 0) {
                showKeyboard()
                onHideSpeechLayout?.invoke()
            }
        }
        binding.ivLeft.setOnClickListener { onLeftClickedListener?.invoke() }
        binding.ivSend.setOnClickListener {
            // Only a non-empty string is sent, and whitespace-only text counts as non-empty. The
            // input listener gets an empty string after every tap, whether or not anything was
            // sent, and the text box itself is not cleared here.
            if (binding.clChat.visibility == View.VISIBLE) {
                etChat.text.toString().let { content -> if (content.isNotEmpty()) onSendListener?.invoke(content) }
            }
            onInputChangedListener?.invoke("")
        }
        binding.ivMicrophone.setOnClickListener {
            onMicrophoneClickedListener?.invoke()
        }

        // The listener is told about the empty input before the text is cleared, and the clear
        // then also reaches etChat's own watcher.
        binding.ivChatDelete.setOnClickListener {
            onInputChangedListener?.invoke("")
            etChat.text = null
        }
        etChat.addTextChangedListener(InputTextWatcher(inputChangeHandler))
        etChat.setOnClickListener {
            Constants.invokeChatFragmentMethod(context) { cf ->
                if (cf.floatingVisibility == VISIBLE) {
                    cf.prepareClickToInputState()
                }
            }
        }
        etChat.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                softKeyboardHelper?.hideKeyboard(etChat)
            }
        }
        // Typed or pasted input is capped at 3000 characters.
        etChat.filters = arrayOf(InputFilter.LengthFilter(3000))

        // Text already present at inflation is cut to its first 500 characters, and the caret is
        // moved to the end: 620 characters become 500, and an empty box keeps the caret at 0.
        val text = etChat.text.subSequence(0, minOf(500, etChat.length())).toString()
        etChat.setText(text)
        etChat.setSelection(etChat.length())
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Checks this layout's own visibility, so a change reported for an ancestor also counts.
        // The microphone becomes clickable at once, and a VisibilityDelayRunnable is posted to run
        // 200 ms later.
        if (this.visibility == View.VISIBLE) {
            binding.ivMicrophone.isClickable = true
            postDelayed(VisibilityDelayRunnable(), 200)
        }
    }

    /**
     * Outside a ChatActivity the enabled flag is used as given. Inside one, the left button is
     * disabled only when enabled is false and the chat fragment reports premium; otherwise it
     * stays clickable. Disabled shows alpha 0.2 and enabled shows 1.0.
     */
    fun setLeftClickable(enabled: Boolean) {
        val chatAct = context as? ChatActivity
        var clickable = enabled
        if (chatAct != null) {
            val isPremium = chatAct.chatFragment.isPremium
            if (isPremium && !clickable) {
                clickable = false
            } else {
                clickable = true
            }
        }
        binding.ivLeft.isClickable = clickable
        binding.ivLeft.alpha = if (clickable) 1.0f else 0.2f
    }

    fun setSendClickable(enabled: Boolean) {
        // Clickability also requires sendLocked to be false, while the alpha below follows enabled
        // alone.
        binding.ivSend.isClickable = enabled && !sendLocked
        binding.ivSend.alpha = if (enabled) 1.0f else 0.2f
    }

    fun setPremium(premium: Boolean) {
    }

    /**
     * Runs 200 ms after the input became visible: when it is still shown and its text box holds
     * the focus, the keyboard comes back for it (the same call showKeyboard makes after focusing).
     */
    inner class VisibilityDelayRunnable : Runnable {
        override fun run() {
            if (visibility == View.VISIBLE && etChat.hasFocus()) {
                softKeyboardHelper?.showKeyboard(etChat)
            }
        }
    }

    /**
     * Adapts ChatInputTextWatcher to TextWatcher by forwarding only the final Editable after each
     * change; the before and during callbacks do nothing.
     */
    class InputTextWatcher(private val handler: ChatInputTextWatcher) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) {
            handler.invoke(s)
        }

    }

    companion object {
        internal const val DEFAULT_FLAG = 0
    }
}
