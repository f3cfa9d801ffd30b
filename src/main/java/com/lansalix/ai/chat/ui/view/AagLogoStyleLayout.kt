/*
 * Hosts a logo request form with two modes: a first layout with description and brand-name fields,
 * and a single chat-style field. Text watchers on all three fields update counters, backgrounds
 * and send-button state. Pressing the generate area or the send button disables generation, shows
 * loading animations and passes a LogoStyleInfo to onGenerateClickedListener; the host then calls
 * checkSensitiveWords with the words it rejected. An empty list sends the description to the chat
 * fragment and clears every field. A non-empty list is stored, highlighted in each field and
 * reported with a reminder dialog, and later edits drop highlights whose text is no longer a
 * stored word.
 */
package com.lansalix.ai.chat.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import binding.LayoutAagLogoStyleBinding

import app.chat.floatwindow.LogoBlurListener
import app.chat.floatwindow.LogoFocusListener

import app.chat.support.KeyboardHelper

import views.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dialog.remind.AagSensitiveReminderDialog

class AagLogoStyleLayout : FrameLayout {

    /**
     * Receives the trimmed description and brand name when generation starts; it is null by
     * default, and then the loading views still appear but nothing is delivered.
     */
    var onGenerateClickedListener: ((LogoStyleInfo) -> Unit)? = null
    var onScrollListener: (() -> Unit)? = null
    /**
     * Created on first use from the view's context, and used only to hide or show the keyboard
     * around generation and mode switches.
     */
    private val softKeyboardHelper: KeyboardHelper by lazy {
        KeyboardHelper(context)
    }
    /**
     * Words rejected by the last non-empty checkSensitiveWords call, replaced as a whole each
     * time; the description and brand-name watchers keep a highlight span only while its covered
     * text is still in this list.
     */
    val sensitiveWords = ArrayList<String>()
    /**
     * Assigned once in the constructor from the inflated children; every other method reaches the
     * views through it.
     */
    @JvmField
    var binding: LayoutAagLogoStyleBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0
    ) {
        // Inflated with attachToRoot false and then added by hand, so view is the layout's own
        // root rather than this FrameLayout; that root is what the binding's first argument casts
        // to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_aag_logo_style, this, false)
        addView(view)
        // Every child view is required; the first missing one aborts with its resource name
        fun requireChild(id: Int): View = ViewLookup.find(id, view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val bgAagLogoCheckLoading2 = requireChild(R.id.bg_aag_logo_check_loading2)
        val bgAagLogoGenerateLoading = requireChild(R.id.bg_aag_logo_generate_loading)
        val clLogoDefaultAagChat = requireChild(R.id.cl_logo_default_aag_chat) as ConstraintLayout
        val editLogoBrandName = requireChild(R.id.edit_logo_brand_name) as EditTextWithScrollView
        val editLogoDescription = requireChild(R.id.edit_logo_description) as EditTextWithScrollView
        val etLogoAagChat = requireChild(R.id.et_logo_aag_chat) as EditTextWithScrollView
        val flLogoGenerate = requireChild(R.id.fl_logo_generate) as FrameLayout
        val ivAagLogoSend = requireChild(R.id.iv_aag_logo_send) as ImageView
        val ivLogoGenerate = requireChild(R.id.iv_logo_generate) as ImageView
        val lavAagLogoCheckLoading = requireChild(R.id.lav_aag_logo_check_loading) as LottieAnimationView
        val lavAagLogoCheckLoading2 = requireChild(R.id.lav_aag_logo_check_loading2) as LottieAnimationView
        val logoFirstLayout = requireChild(R.id.logo_first_layout) as ConstraintLayout
        // Looked up only to enforce that it exists and is a TextView; the result is not kept in
        // the binding.
        requireChild(R.id.tv_logo_brand_name) as TextView
        val tvLogoBrandNameLimit = requireChild(R.id.tv_logo_brand_name_limit) as TextView
        val tvLogoDescLimit = requireChild(R.id.tv_logo_desc_limit) as TextView
        requireChild(R.id.tv_logo_description) as TextView
        binding = LayoutAagLogoStyleBinding(
            view as ConstraintLayout,
            bgAagLogoCheckLoading2,
            bgAagLogoGenerateLoading,
            clLogoDefaultAagChat,
            editLogoBrandName,
            editLogoDescription,
            etLogoAagChat,
            flLogoGenerate,
            ivAagLogoSend,
            ivLogoGenerate,
            lavAagLogoCheckLoading,
            lavAagLogoCheckLoading2,
            logoFirstLayout,
            tvLogoBrandNameLimit,
            tvLogoDescLimit
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.editLogoDescription.apply {
            onFocusChangeListener = LogoFocusListener(this@AagLogoStyleLayout)
        }
        binding.editLogoBrandName.apply {
            onFocusChangeListener = LogoBlurListener(this@AagLogoStyleLayout)
        }
        // Seeded with the current description so the counter reads, for example, 0/300 before any
        // typing; the watcher below refreshes it on every edit.
        var desc = description
        binding.tvLogoDescLimit.text = "${desc.length}/300"
        binding.editLogoDescription.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Rereads the field through the description property instead of using s, then switches
            // the background, updates the counter and sets generation state.
            override fun afterTextChanged(s: Editable?) {
                desc = description
                if (desc.isNotEmpty()) {
                    binding.editLogoDescription.setBackgroundResource(R.drawable.bg_main_chat_edit)
                    // Removes a span only if it has the exact highlight color set by
                    // checkSensitiveWords and its covered text is not a stored word; e.g. with
                    // stored word "abc", editing a highlighted "abc" into "abx" drops that span,
                    // while spans of any other color stay.
                    val spannable = s as Spannable
                    val spans = spannable.getSpans(0, spannable.length, ForegroundColorSpan::class.java)
                    spans.forEach { span ->
                        val text = spannable.subSequence(spannable.getSpanStart(span), spannable.getSpanEnd(span)).toString()
                        if (span.foregroundColor == Color.parseColor("#DA3653") && !sensitiveWords.contains(
                                text
                            )
                        ) {
                            spannable.removeSpan(span)
                        }
                    }
                } else {
                    binding.editLogoDescription.setBackgroundResource(R.drawable.shape_bg_chat_edit)
                }
                binding.tvLogoDescLimit.text = "${desc.length}/300"
                // Whitespace-only input counts as empty here even though the counter includes the
                // spaces, e.g. "  " shows 2/300 with generation disabled.
                setGenerateEnabled(desc.trim().isNotEmpty())
            }
        })
        // Shadows the brandName property, so the watcher below reaches the property through
        // this@AagLogoStyleLayout.
        var brandName = brandName
        binding.tvLogoBrandNameLimit.text = "${brandName.length}/100"
        binding.editLogoBrandName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Applies the same span pruning as the description watcher with a 100-character
            // counter, but brand-name edits never change generation state.
            override fun afterTextChanged(s: Editable?) {
                brandName = this@AagLogoStyleLayout.brandName
                if (brandName.isNotEmpty()) {
                    binding.editLogoBrandName.setBackgroundResource(R.drawable.bg_main_chat_edit)
                    val spannable = s as Spannable
                    val spans = spannable.getSpans(0, spannable.length, ForegroundColorSpan::class.java)
                    spans.forEach { span ->
                        val text = spannable.subSequence(spannable.getSpanStart(span), spannable.getSpanEnd(span)).toString()
                        if (span.foregroundColor == Color.parseColor("#DA3653") && !sensitiveWords.contains(
                                text
                            )
                        ) {
                            spannable.removeSpan(span)
                        }
                    }
                } else {
                    binding.editLogoBrandName.setBackgroundResource(R.drawable.shape_bg_chat_edit)
                }
                binding.tvLogoBrandNameLimit.text = "${brandName.length}/100"
            }
        })
        binding.etLogoAagChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Unlike the other two watchers, this one redraws highlights for stored words as the
            // user types instead of only removing stale ones.
            override fun afterTextChanged(s: Editable?) {
                val string = s.toString().trim()
                if (string.isNotEmpty()) {
                    binding.clLogoDefaultAagChat.setBackgroundResource(R.drawable.bg_main_chat_edit)
                    // Send-button state here depends on the description field, not on this chat
                    // field, and on the fragment not being paused; typing here only re-evaluates
                    // that rule.
                    Constants.invokeChatFragmentMethod(context) { fragment ->
                        val des = description.trim()
                        if (des.isNotEmpty() && !fragment.isPaused) {
                            binding.ivAagLogoSend.alpha = 1f
                            binding.ivAagLogoSend.isClickable = true
                        } else {
                            binding.ivAagLogoSend.alpha = 0.2f
                            binding.ivAagLogoSend.isClickable = false
                        }
                    }
                    // Only the first occurrence of each stored word in the field's text gets a
                    // span.
                    s?.let { editable ->
                        editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
                            .filter { it.foregroundColor == Color.parseColor("#DA3653") }
                            .forEach { editable.removeSpan(it) }
                    }
                    sensitiveWords.forEach { word ->
                        val index = s.toString().indexOf(word)
                        if (index >= 0) {
                            binding.etLogoAagChat.text.setSpan(
                                ForegroundColorSpan(Color.parseColor("#DA3653")),
                                index,
                                index + word.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else {
                    // Blank input resets the background and disables the send button whatever the
                    // description holds.
                    binding.clLogoDefaultAagChat.setBackgroundResource(R.drawable.shape_bg_chat_edit)
                    binding.ivAagLogoSend.alpha = 0.2f
                    binding.ivAagLogoSend.isClickable = false
                }
            }
        })

        // Both the generate area and the send button start the same generation
        val generateAction = {
            setGenerateEnabled(false)
            Constants.invokeChatFragmentMethod(context) { fragment ->
                if (!fragment.isPaused){
                    // This block runs only when the fragment is not paused, after generation was
                    // already disabled above. Both loading overlays then replace the generate icon
                    // and the send button until checkSensitiveWords restores them.
                    binding.ivLogoGenerate.visibility = View.GONE
                    binding.flLogoGenerate.isEnabled = false
                    binding.bgAagLogoGenerateLoading.visibility = View.VISIBLE
                    binding.lavAagLogoCheckLoading.visibility = View.VISIBLE
                    binding.lavAagLogoCheckLoading.playAnimation()
                    binding.ivAagLogoSend.visibility = View.GONE
                    binding.bgAagLogoCheckLoading2.visibility = View.VISIBLE
                    binding.lavAagLogoCheckLoading2.visibility = View.VISIBLE
                    binding.lavAagLogoCheckLoading2.playAnimation()
                    // Sends trimmed values; brandName is read through this because the local
                    // variable of that name in onFinishInflate shadows the property inside this
                    // lambda.
                    onGenerateClickedListener?.invoke(LogoStyleInfo(description.trim(), this.brandName.trim()))
                }
            }
        }

        binding.flLogoGenerate.setOnClickListener {
            generateAction()
        }

        binding.ivAagLogoSend.setOnClickListener {
            generateAction()
        }
    }

    /**
     * Hands the state to the fragment's setGenerateStage along with this layout; the layout keeps
     * no enabled flag of its own.
     */
    fun setGenerateEnabled(isEnable: Boolean) {
        Constants.invokeChatFragmentMethod(context) { fragment->
            fragment.setGenerateStage(isEnable,this)
        }
    }

    /**
     * With no argument the state comes from the trimmed description, e.g. a description of "  "
     * gives 0.2 alpha and a send button that cannot be clicked; an explicit value overrides that
     * rule.
     */
    fun updateGenerateButton(isEnable: Boolean? = null) {
        val canGenerate = isEnable ?: description.trim().isNotEmpty()
        binding.ivAagLogoSend.isClickable= canGenerate
        binding.ivAagLogoSend.alpha = if (canGenerate) 1f else 0.2f
        setGenerateEnabled(canGenerate)
    }

    /**
     * Called with the words rejected for the current request; it first undoes every loading state
     * set by the generate action, whatever the outcome.
     */
    fun checkSensitiveWords(sensitiveWords: List<String>) {
        binding.lavAagLogoCheckLoading.visibility = View.GONE
        binding.lavAagLogoCheckLoading.cancelAnimation()
        binding.ivLogoGenerate.visibility = View.VISIBLE
        binding.bgAagLogoGenerateLoading.visibility = View.GONE
        setGenerateEnabled(description.trim().isNotEmpty())
        binding.lavAagLogoCheckLoading2.visibility = View.GONE
        binding.lavAagLogoCheckLoading2.cancelAnimation()
        binding.bgAagLogoCheckLoading2.visibility = View.GONE
        binding.ivAagLogoSend.visibility = View.VISIBLE
        val desc = description.trim()
        val name = brandName.trim()
        val text = binding.etLogoAagChat.text.toString().trim()
        // An empty list means the request passed: the keyboard is hidden, the trimmed description
        // captured above goes to generateLogoByChat, and all three fields are cleared, which fires
        // their text watchers.
        if (sensitiveWords.isEmpty()) {
            softKeyboardHelper.hideKeyboard(binding.editLogoBrandName)
            Constants.invokeChatFragmentMethod(context) { fragment->
                fragment.generateLogoByChat(desc)
            }
            binding.editLogoBrandName.setText("")
            binding.editLogoDescription.setText("")
            binding.etLogoAagChat.setText("")
        } else {
            // The parameter shadows the field, so this is needed to store the new list that the
            // watchers use to decide which highlights survive.
            this.sensitiveWords.clear()
            this.sensitiveWords.addAll(sensitiveWords)
            // In each field, each word colors only its first occurrence, found in that field's
            // text.
            sensitiveWords.forEach { word ->
                var index = description.indexOf(word)
                if (index >= 0) {
                    binding.editLogoDescription.text.setSpan(
                        ForegroundColorSpan(Color.parseColor("#DA3653")),
                        index,
                        index + word.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                index = brandName.indexOf(word)
                if (index >= 0) {
                    binding.editLogoBrandName.text.setSpan(
                        ForegroundColorSpan(Color.parseColor("#DA3653")),
                        index,
                        index + word.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The chat field is searched only when it holds non-blank text.
                if (text.isNotEmpty()) {
                    index = binding.etLogoAagChat.text.toString().indexOf(word)
                    if (index >= 0) {
                        binding.etLogoAagChat.text.setSpan(
                            ForegroundColorSpan(Color.parseColor("#DA3653")),
                            index,
                            index + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // The reminder dialog appears only when the context is an AppCompatActivity; otherwise
            // the highlights are shown without it.
            val activity = getContext() as? AppCompatActivity
            activity?.let {
                var reminderDialog = AagSensitiveReminderDialog()
                reminderDialog.show(it.supportFragmentManager, "")
            }
        }
    }

    /**
     * Switches to the chat-style field and prefills it with the trimmed description, or with the
     * brand name when the description is blank (description "" and name " cafe " give "cafe"),
     * placing the cursor at the end.
     */
    fun showEditLayout() {
        binding.clLogoDefaultAagChat.visibility = View.VISIBLE
        val desc = description.trim()
        val name = brandName.trim()
        val textTip = if (desc.isNotEmpty()) {
            desc
        } else if (name.isNotEmpty()) {
            name
        } else {
            ""
        }
        binding.etLogoAagChat.setText(textTip)
        binding.etLogoAagChat.setSelection(textTip.length)
        binding.logoFirstLayout.visibility = View.GONE
        // Focus is requested only while this layout is visible.
        if (this.isVisible) {
            binding.etLogoAagChat.requestFocus()
        }
    }

    /**
     * Returns to the two-field form and works out generation state again from the trimmed
     * description.
     */
    fun showFirstLayout() {
        binding.clLogoDefaultAagChat.visibility = View.GONE
        binding.logoFirstLayout.visibility = View.VISIBLE
        val canGenerate = description.trim().isNotEmpty()
        setGenerateEnabled(canGenerate)
        if (this.isVisible) {
            // Posted on the chat field's queue with a 200 ms delay, but it opens the keyboard for
            // the description field.
            binding.etLogoAagChat.postDelayed({
                softKeyboardHelper.showKeyboard(binding.editLogoDescription)
            }, 200)
        }
    }

    /**
     * Uses the first layout's visibility as the mode flag to decide which field takes focus.
     */
    fun focusActiveEdit() {
        if (binding.logoFirstLayout.isVisible) {
            binding.editLogoDescription.requestFocus()
        }else {
            binding.etLogoAagChat.requestFocus()
        }
    }

    /**
     * Untrimmed field text; callers trim it themselves when testing for blank input.
     */
    private val description: String
        get() {
            return binding.editLogoDescription.text.toString()
        }

    private val brandName: String
        get() {
            return binding.editLogoBrandName.text.toString()
        }

    /**
     * brandName is nullable, but the generate action always fills it with a trimmed string.
     */
    data class LogoStyleInfo(
        val description: String,
        val brandName: String?
    )

    companion object {
        /**
         * Applies the send button's rule for the chat fragment handed over (MiscActionHandler kind
         * 1, which LogoEntryAction's layout kind passes to Constants.invokeChatFragmentMethod):
         * enabled only with a description and the fragment not paused, as the chat field's watcher
         * decides it.
         */
        @JvmStatic
        fun onChatFragmentChanged(layout: AagLogoStyleLayout, fragment: com.lansalix.ai.chat.ui.fragment.ChatFragment): Any {
            val enabled = layout.description.trim().isNotEmpty() && !fragment.isPaused
            layout.binding.ivAagLogoSend.alpha = if (enabled) 1f else 0.2f
            layout.binding.ivAagLogoSend.isClickable = enabled
            return Unit
        }

        /** The request a generate click hands to onGenerateClickedListener (AagLogoGenerateClickHandler's form). */
        @JvmStatic
        fun LogoStyle(description: String, brandName: String?): LogoStyleInfo = LogoStyleInfo(description, brandName)

        /** The layout's description text, as the generate click reads it. */
        @JvmStatic
        fun descriptionOf(layout: AagLogoStyleLayout): String = layout.description

        /** The layout's brand name text, as the generate click reads it. */
        @JvmStatic
        fun brandNameOf(layout: AagLogoStyleLayout): String = layout.brandName
    }
}
