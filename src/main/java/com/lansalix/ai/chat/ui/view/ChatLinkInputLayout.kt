/*
 * Provides a chat input bar for entering a link: an EditText capped at 500 characters, a clear
 * icon, a left button and a send button that doubles as a loading indicator. rightState drives the
 * right side. States 0 and 1 show the upload icon, while 2 hides it behind a loading animation and
 * makes the text field unfocusable, and every change recomputes the send icon's alpha through
 * setLoading. Click, focus and text listeners are attached in onFinishInflate, and text changes go
 * through TextChangeWatcher to a shared MultiCallback. sendInput switches to state 2 before
 * handing the text to onSendListener.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.callbacks.AttachClickListener
import app.callbacks.InputLayoutResetter
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import app.ui.binding.ChatLinkInputBinding
import app.history.dispatch.AidStateCallback
import dispatch.ChatEditClickListener
import app.chat.floatwindow.ChatLinkFocusListener
import app.chat.floatwindow.LinkSendClickListener
import app.start.MultiCallback
import app.chat.support.KeyboardHelper
import views.ViewLookup
import kotlin.math.min

class ChatLinkInputLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Called by sendInput with the text to send, after rightState has already become 2.
     */
    var onSendListener: ((content: String) -> Unit)? = null
    var onSendPreListener: ((contentPair: Pair<String, (content: String) -> Unit>) -> Boolean)? = null

    @JvmField
    var onLeftClickedListener: (() -> Unit)? = null

    @JvmField
    var onInputChangedListener: ((String) -> Unit)? = null

    /** The binding as the Java send listener reads it (other Java pieces read the field). */
    fun getBinding(): ChatLinkInputBinding = binding

    var onShowKeyboardPreListener: (() -> Unit)? = null

    private val softKeyboardHelper by lazy {
        KeyboardHelper(context)
    }

    /**
     * Read only by setLoading; while true, the send icon stays at 0.2 alpha whatever rightState
     * is.
     */
    @JvmField
    internal var disabled = false

    // Inflates the input layout and binds its child views.
    @JvmField
    val binding: ChatLinkInputBinding = run {
        // Same lookup pattern as the card binding: missingId names the first child not found, and
        // construction throws.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_chat_link_input, this, false)
        addView(view)
        var missingId = R.id.bgLoading
        // bgLoading is kept as a plain View, so its type is not checked.
        val bgLoading = ViewLookup.findChildViewById<View>(missingId, view)
        if (bgLoading != null) {
            missingId = R.id.clChat
            val clChat = ViewLookup.findChildViewById(missingId, view) as ConstraintLayout?
            if (clChat != null) {
                missingId = R.id.etChat
                val etChat = ViewLookup.findChildViewById(missingId, view) as EditText?
                if (etChat != null) {
                    missingId = R.id.ivChatDelete
                    val ivChatDelete = ViewLookup.findChildViewById(missingId, view) as ImageView?
                    if (ivChatDelete != null) {
                        missingId = R.id.ivLeft
                        val ivLeft = ViewLookup.findChildViewById(missingId, view) as ImageView?
                        if (ivLeft != null) {
                            missingId = R.id.ivSend
                            val ivSend = ViewLookup.findChildViewById(missingId, view) as ImageView?
                            if (ivSend != null) {
                                missingId = R.id.lavLoading
                                val lavLoading = ViewLookup.findChildViewById(missingId, view) as LottieAnimationView?
                                if (lavLoading != null) {
                                    return@run ChatLinkInputBinding(
                                        view as ConstraintLayout,
                                        bgLoading,
                                        clChat,
                                        etChat,
                                        ivChatDelete,
                                        ivLeft,
                                        ivSend,
                                        lavLoading
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Starts at -1, outside the accepted values, so the first assignment of 0, 1 or 2 always runs
     * the setter body.
     */
    var rightState: Int = -1
        set(value) {
            if (value == field) return
            // Repeated or out-of-range values are ignored entirely, with no visibility or focus
            // change; e.g. setting 3 leaves the state as it was.
            if (!listOf(0, 1, 2).contains(value)) return
            field = value

            with(binding) {
                when (value) {
                    2 -> {
                        ivSend.visibility = View.INVISIBLE
                        bgLoading.visibility = View.VISIBLE
                        lavLoading.visibility = View.VISIBLE
                        lavLoading.playAnimation()
                    }
                    1 -> {
                        ivSend.visibility = View.VISIBLE
                        bgLoading.visibility = View.GONE
                        lavLoading.visibility = View.GONE
                        ivSend.setImageResource(R.drawable.ic_upload)
                        lavLoading.cancelAnimation()
                    }

                    0 -> {
                        ivSend.visibility = View.VISIBLE
                        bgLoading.visibility = View.GONE
                        lavLoading.visibility = View.GONE
                        ivSend.setImageResource(R.drawable.ic_upload)
                        lavLoading.cancelAnimation()
                        // Only state 0 refreshes the clear icon, showing it when the field has
                        // text; state 1 leaves it as it was.
                        ivChatDelete.isVisible = etChat.text.isNotEmpty()
                    }
                    else -> {}
                }
                // In state 2 the field cannot take focus, so it cannot be edited while loading.
                etChat.isFocusable = value != 2
                etChat.isFocusableInTouchMode = value != 2
                // Passing null skips the fragment dispatch and only recomputes the send icon's
                // alpha for the new state.
                setLoading(null)
            }
        }

    /**
     * The text watcher's form (app.start.MultiCallback kind 1): state 1 (send enabled) when the
     * field holds real content, state 0 otherwise.
     */
    fun setRightState(hasContent: Boolean) {
        rightState = if (hasContent) 1 else 0
    }

    /**
     * Lazy alias of binding.etChat, used by setHint and setLink and open to other callers.
     */
    val etChat: EditText by lazy { binding.etChat }

    /**
     * Shared by the TextChangeWatcher attached in onFinishInflate, which hands it every edited
     * text.
     */
    private val inputChangeHandler = MultiCallback(1, this, context)

    fun sendInput(input: String) {
        // The state becomes 2 before the listener runs, so the listener sees the loading state and
        // the field is already unfocusable.
        rightState = 2
        onSendListener?.invoke(input)
        binding.ivChatDelete.isVisible = false
    }

    fun setLeft(visible: Boolean) {
        binding.ivLeft.isVisible = visible
    }

    fun setHint(hint: String) {
        etChat.hint = hint
    }

    /**
     * Any non-null argument, true or false alike, dispatches an AidStateCallback to the chat
     * fragment; the alpha is 1 only when not disabled and rightState is 1, so states 0 and 2 give
     * 0.2.
     */
    fun setLoading(loading: Boolean?) {
        if (loading != null) {
            Constants.invokeChatFragmentMethod(context, AidStateCallback(this, 1))
        }
        binding.ivSend.alpha = if (!disabled && rightState == 1) 1f else 0.2f
    }

    fun setPremium(premium: Boolean) {
        //nothing
    }

    /**
     * Runs after XML inflation completes; the click, focus and text listeners below are attached
     * only here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.run {
            // left
            ivLeft.setOnClickListener(
                AttachClickListener(this@ChatLinkInputLayout, 1)
            )
            // right
            ivSend.setOnClickListener(LinkSendClickListener(this@ChatLinkInputLayout))
            // Clearing the text fires the text watcher like any other edit.
            ivChatDelete.setOnClickListener {
                etChat.text.clear()
            }
            // edit
            with(etChat) {
                addTextChangedListener(
                    TextChangeWatcher(inputChangeHandler)
                )
                setOnClickListener(ChatEditClickListener(this@ChatLinkInputLayout, 1))
                onFocusChangeListener = ChatLinkFocusListener(this@ChatLinkInputLayout)
                // The length filter caps edits at 500 characters; the setText below also cuts text
                // already present, e.g. 620 characters become the first 500, and setSelection
                // moves the cursor to the end.
                filters = arrayOf(InputFilter.LengthFilter(500))
                setText(text.subSequence(0, min(500, length())).toString())
                setSelection(length())
            }
        }
    }

    class TextChangeWatcher(
        private val inputChangeHandler: MultiCallback
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Only afterTextChanged forwards, passing the whole Editable once per edit.
         */
        override fun afterTextChanged(s: Editable) {
            inputChangeHandler.invoke(s)
        }
    }

    fun showKeyboard() {
        // Focus is requested and the fragment notified first; the keyboard request runs 300 ms
        // later on the view's message queue.
        binding.etChat.requestFocus()
        Constants.invokeChatFragmentMethod(context, InputLayoutResetter(this))
        postDelayed(
            {
                softKeyboardHelper.showKeyboard(binding.etChat)
            },
            300
        )
    }

    fun setLink(link: String?) {
        // setText(null) leaves the field empty, and the cursor goes to the end: after "abc" it
        // sits at 3, for null at 0.
        etChat.setText(link)
        etChat.setSelection(etChat.length())
    }

    companion object {
        /**
         * The static int the Java lambdas (AidStateCallback kind 1, ViewAction kind 1) read into
         * an unused local before they use this layout; only its presence matters to them.
         */
        @JvmField
        val LOG_TAG = 0
    }
}
