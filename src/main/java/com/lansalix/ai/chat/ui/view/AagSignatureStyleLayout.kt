/*
 * Builds a two-stage input panel for a signature-style request and drives it through check, result
 * and send. One stage is an editor with a character counter, and the other is a compact default
 * field. The generate button and the send button both call updateGenerateState. If the chat
 * fragment is not paused, that method swaps both icons for looping animations and passes the
 * trimmed editor text to onGenerateClickedListener. highlightSensitiveWords is the return path: it
 * stops the animations, then either colors the flagged words and shows a reminder dialog, or sends
 * the text through the chat fragment and clears both fields. The stored flagged words are shared
 * with the two text watchers, which keep the highlights and the send state in step with edits.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dialog.remind.AagSensitiveReminderDialog
import app.ui.binding.AagSignatureStyleBinding
import app.chat.support.KeyboardHelper

class AagSignatureStyleLayout : FrameLayout {
    /**
     * Assigned once in the constructor; every child view is reached through this binding.
     */
    @JvmField
    var binding: AagSignatureStyleBinding
    /**
     * Created lazily, on the first keyboard show or hide.
     */
    private val softKeyboardHelper by lazy {
        KeyboardHelper(context)
    }
    /**
     * The last non-empty list given to highlightSensitiveWords. An empty list does not clear it,
     * so earlier words keep being highlighted by the compact field's watcher.
     */
    private val sensitiveWords = mutableListOf<String>()

    /** The flagged words the signature text watcher keeps highlighted (sensitiveWords). */
    val highlightedWords: List<String>
        get() = sensitiveWords

    /** Enables send for non-blank text, as the signature text watcher asks (notifySendEnabled). */
    fun updateGenerateButton(isEnabled: Boolean) = notifySendEnabled(isEnabled)
    var onScrollListener: (() -> Unit)? = null
    /**
     * Receives the trimmed editor text when either button is tapped and the chat fragment is not
     * paused.
     */
    var onGenerateClickedListener: ((SignatureStyleInfo) -> Unit)? = null

    /**
     * Inflates with attachToRoot false and then adds the view, so the inflated root becomes this
     * frame's only child.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_aag_signature_style, this, false)
        addView(view)
        binding = AagSignatureStyleBinding.bind(view)
    }

    /**
     * A non-null isForce overrides the computed state. Otherwise send is enabled only for
     * non-blank editor text; for example, "  " trims to empty, which gives alpha 0.2 and a button
     * that cannot be clicked.
     */
    fun updateSendButton(isForce: Boolean? = null) {
        val isEnable = isForce ?: signatureContent.trim().isNotEmpty()
        binding.ivAagSignatureSend.isClickable = isEnable
        binding.ivAagSignatureSend.alpha = if (isEnable) {
            1f
        } else {
            0.2f
        }
        notifySendEnabled(isEnable)
    }

    /**
     * Forwards the state to the chat fragment's enableSend and passes this view as the source.
     */
    fun notifySendEnabled(isEnabled: Boolean) {
        Constants.invokeChatFragmentMethod(context) { chatFragment ->
            chatFragment.enableSend(isEnabled, this@AagSignatureStyleLayout)
        }

    }

    /**
     * Always undoes the loading state from updateGenerateState first, whatever the result, so the
     * icons come back even when words are flagged.
     */
    fun highlightSensitiveWords(sensitives: List<String>) {
        //隐藏生成动画
        binding.lavAagSignatureCheckGenerate.apply {
            visibility = View.GONE
            cancelAnimation()
        }
        binding.bgAagCheckGenerate.visibility = View.GONE
        binding.ivAagSignatureGenerate.visibility = View.VISIBLE
        notifySendEnabled(signatureContent.trim().isNotEmpty())
        binding.lavAagSignatureCheckLoading2.apply {
            visibility = View.GONE
            cancelAnimation()
        }
        binding.bgAagCheckLoading2.visibility = View.GONE
        binding.ivAagSignatureSend.visibility = View.VISIBLE
        // Both strings are trimmed, and the span offsets are taken from indexOf on the untrimmed
        // field text.
        val content = signatureContent.trim()
        val description = binding.etSignatureAagChat.text.toString().trim()
        // An empty list means nothing was flagged, so the else branch sends the text.
        if (sensitives.isNotEmpty()) {
            sensitiveWords.run {
                clear()
                addAll(sensitives)
            }
            // indexOf finds only the first occurrence, so each word is colored once per field.
            sensitives.forEach { word ->
                var start = signatureContent.indexOf(word)
                if (start >= 0) {
                    val end = word.length + start
                    binding.editSignatureContent.text?.setSpan(
                        ForegroundColorSpan(Color.parseColor("#DA3653")), start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (description.isNotEmpty()) {
                    start = binding.etSignatureAagChat.text.toString().indexOf(word)
                    if (start >= 0) {
                        val end = word.length + start
                        binding.etSignatureAagChat.text?.setSpan(
                            ForegroundColorSpan(Color.parseColor("#DA3653")), start,
                            end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // The dialog appears only when the context is an AppCompatActivity; otherwise the
            // words are colored with no dialog.
            if (context is AppCompatActivity) {
                AagSensitiveReminderDialog().show(
                    (context as AppCompatActivity).supportFragmentManager, ""
                )
            }
        } else {
            // Clearing both fields afterwards fires their watchers, which reset the counter and
            // disable send.
            softKeyboardHelper.hideKeyboard(binding.editSignatureContent)
            Constants.invokeChatFragmentMethod(context) { chatFragment ->
                chatFragment.sentText(content)
            }
            binding.editSignatureContent.setText("")
            binding.etSignatureAagChat.setText("")
        }
    }

    /**
     * When the chat fragment is paused, a tap changes nothing and the listener is not called.
     */
    fun updateGenerateState() {
        Constants.invokeChatFragmentMethod(context) { chatFragment ->
            if (!chatFragment.isPaused) {
                binding.ivAagSignatureGenerate.visibility = View.GONE
                binding.bgAagCheckGenerate.visibility = View.VISIBLE
                binding.lavAagSignatureCheckGenerate.apply {
                    visibility = View.VISIBLE
                    playAnimation()
                }

                binding.ivAagSignatureSend.visibility = View.GONE
                binding.bgAagCheckLoading2.visibility = View.VISIBLE
                binding.lavAagSignatureCheckLoading2.apply {
                    visibility = View.VISIBLE
                    playAnimation()
                }

                onGenerateClickedListener?.invoke(SignatureStyleInfo(signatureContent.trim()))
            }
        }
    }

    /**
     * Read fresh from the first-stage editor on every access and left untrimmed, so callers trim
     * it themselves.
     */
    private val signatureContent: String
        get() = binding.editSignatureContent.text.toString()

    /**
     * Copies the trimmed editor text into the compact field and puts the cursor at its end. Focus
     * is requested only while this panel is visible.
     */
    fun showDefaultLayout() {
        binding.clSignatureDefaultAagChat.visibility = View.VISIBLE
        val content = signatureContent.trim()
        binding.etSignatureAagChat.setText(content)
        binding.etSignatureAagChat.setSelection(content.length)
        binding.signatureFirstLayout.visibility = View.GONE
        if (this.visibility == View.VISIBLE) {
            binding.etSignatureAagChat.requestFocus()
        }
    }

    /**
     * While the panel is visible, the keyboard is shown 200 ms after the layout switch rather than
     * at once.
     */
    fun showSignatureFirstLayout() {
        binding.clSignatureDefaultAagChat.visibility = View.GONE
        binding.signatureFirstLayout.visibility = View.VISIBLE
        notifySendEnabled(signatureContent.trim().isNotEmpty())
        if (this.visibility == View.VISIBLE) {
            binding.editSignatureContent.postDelayed({
                softKeyboardHelper.showKeyboard(binding.editSignatureContent)
            }, 200)
        }
    }

    /**
     * Focuses whichever field belongs to the stage that is currently shown.
     */
    fun requestInputFocus() {
        if (binding.signatureFirstLayout.visibility == View.VISIBLE) {
            binding.editSignatureContent.requestFocus()
        } else {
            binding.etSignatureAagChat.requestFocus()
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs on both gaining and losing focus, and in both cases it asks for the soft keyboard.
        binding.editSignatureContent.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            val imManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imManager?.showSoftInput(binding.editSignatureContent, 0)
        }
        var content = signatureContent
        // Starts at, for example, "0/300". CHAR_LIMIT is only displayed here and is not enforced.
        binding.tvSignatureContentLimit.text = "${content.length}/$CHAR_LIMIT"
        binding.editSignatureContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                content = signatureContent
                if (content.isNotEmpty()) {
                    binding.editSignatureContent.setBackgroundResource(R.drawable.bg_main_chat_edit)
                    //移除不再是敏感词的高亮
                    (s as Spannable).run {
                        val spans =
                            getSpans(0, this.length, ForegroundColorSpan::class.java)
                        for (span in spans) {
                            val subStr =
                                subSequence(getSpanStart(span), getSpanEnd(span)).toString()
                            if ((span.foregroundColor == Color.parseColor("#DA3653"))
                                && !sensitiveWords.contains(subStr)
                            ) {
                                removeSpan(span)
                            }
                        }
                    }
                } else {
                    binding.editSignatureContent.setBackgroundResource(R.drawable.shape_bg_chat_edit)
                }
                binding.tvSignatureContentLimit.text = "${content.length}/$CHAR_LIMIT"
                // Whitespace-only text disables send, because the check uses the trimmed content.
                notifySendEnabled(content.trim().isNotEmpty())
            }
        })
        binding.etSignatureAagChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This watcher sets the send button's alpha and clickability directly instead of
                // calling notifySendEnabled, and it also depends on whether the fragment is
                // paused.
                s.toString().trim().let { trimStr ->
                    if (trimStr.isNotEmpty()) {
                        binding.clSignatureDefaultAagChat.setBackgroundResource(R.drawable.bg_main_chat_edit)
                        Constants.invokeChatFragmentMethod(context) { chatFragment ->
                            if (!chatFragment.isPaused) {
                                binding.ivAagSignatureSend.alpha = 1f
                                binding.ivAagSignatureSend.isClickable = true
                            } else {
                                binding.ivAagSignatureSend.alpha = 0.2f
                                binding.ivAagSignatureSend.isClickable = false
                            }
                        }
                        // Reapplies the highlight on every edit from the stored list, using
                        // offsets into the field's own text.
                        s?.let { editable ->
                            editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
                                .filter { it.foregroundColor == Color.parseColor("#DA3653") }
                                .forEach { editable.removeSpan(it) }
                        }
                        sensitiveWords.forEach { word ->
                            val start = s.toString().indexOf(word)
                            if (start >= 0) {
                                val end = word.length + start
                                binding.etSignatureAagChat.text?.setSpan(
                                    ForegroundColorSpan(
                                        Color.parseColor(
                                            "#DA3653"
                                        )
                                    ), start,
                                    end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    } else {
                        binding.clSignatureDefaultAagChat.setBackgroundResource(R.drawable.shape_bg_chat_edit)
                        binding.ivAagSignatureSend.alpha = 0.2f
                        binding.ivAagSignatureSend.isClickable = false
                    }
                }
            }
        })
        // Both buttons take the same path; the result arrives later through
        // highlightSensitiveWords.
        binding.ivAagSignatureGenerate.setOnClickListener {
            updateGenerateState()
        }
        binding.ivAagSignatureSend.setOnClickListener {
            updateGenerateState()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Hides the keyboard from the layout's first-stage text box, as the send step does, in the
         * form the Java runnable posted on the layout (DispatchTask kind 0) calls.
         */
        @JvmStatic
        fun hideKeyboard(layout: AagSignatureStyleLayout) {
            layout.softKeyboardHelper.hideKeyboard(layout.binding.editSignatureContent)
        }
        private const val CHAR_LIMIT = 300

        /**
         * updateGenerateState's step for one chat fragment, in the form the Java lambda that
         * DiscoverClickAction hands to invokeChatFragmentMethod (MultiActionLambda kind 2) calls;
         * it answers Unit as that lambda's value.
         */
        @JvmStatic
        fun updateGenerateState(layout: AagSignatureStyleLayout, chatFragment: com.lansalix.ai.chat.ui.fragment.ChatFragment): Any {
            with(layout) {
                if (!chatFragment.isPaused) {
                    binding.ivAagSignatureGenerate.visibility = View.GONE
                    binding.bgAagCheckGenerate.visibility = View.VISIBLE
                    binding.lavAagSignatureCheckGenerate.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }

                    binding.ivAagSignatureSend.visibility = View.GONE
                    binding.bgAagCheckLoading2.visibility = View.VISIBLE
                    binding.lavAagSignatureCheckLoading2.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }

                    onGenerateClickedListener?.invoke(SignatureStyleInfo(signatureContent.trim()))
                }
            }
            return Unit
        }

        /** The layout's signature text, untrimmed, as the generate click reads it. */
        @JvmStatic
        fun getSignatureText(layout: AagSignatureStyleLayout): String = layout.signatureContent

        /** The first-stage editor's text, untrimmed, as the signature text watcher reads it. */
        @JvmStatic
        fun getPersonaEditorContent(layout: AagSignatureStyleLayout): String = layout.signatureContent
    }

    /**
     * Payload for onGenerateClickedListener. The field may be null, but this class always fills it
     * with the trimmed editor text.
     */
    data class SignatureStyleInfo(
        val signatureContent: String? = null
    )
}
