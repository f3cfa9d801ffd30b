/*
 * Shows a non-cancelable dialog about the question limit, about three-quarters...
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.ads.SheetCloseListener
import app.binding.QuestionLimitBinding
import app.chat.ui.ChatItemClickListener
import com.lansalix.ai.chat.R

class QuestionLimitDialog : DialogFragment() {

    /**
     * Checks the four required views in layout order. missingId follows the view being checked, so
     * the exception names the first missing one.
     */
    private val binding: QuestionLimitBinding by lazy {
        val view = layoutInflater.inflate(2131624158, null, false)
        var missingId = 2131428308
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, 2131428308)
        if (closeButton != null) {
            missingId = 2131428337
            // This image view is only required to be present; the binding does not keep it.
            if (ViewBindings.findChildViewById<ImageView>(view, 2131428337) != null) {
                missingId = 2131428939
                val confirmButton = ViewBindings.findChildViewById<RelativeLayout>(view, 2131428939)
                if (confirmButton != null) {
                    missingId = 2131429350
                    val messageText = ViewBindings.findChildViewById<TextView>(view, 2131429350)
                    if (messageText != null) {
                        return@lazy QuestionLimitBinding(
                            view as ConstraintLayout,
                            closeButton,
                            confirmButton,
                            messageText
                        )
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A null event gives false; a back-key event gives true and is consumed, so back never
        // closes the dialog.
        dialog.setOnKeyListener { _, _, event: KeyEvent? ->
            event?.keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to "from_question_limit" when there are no arguments or no key_from entry.
        val fromFlag = arguments?.getString("key_from") ?: "from_question_limit"
        binding.confirmButton.setOnClickListener(
            ChatItemClickListener(
                3,
                fromFlag,
                this
            )
        )
        binding.closeButton.setOnClickListener(SheetCloseListener(this, 18))
        val numChar = arguments?.getInt("key_num_char") ?: 0
        val messageText = binding.messageText
        // For example, with the flag "from_question_limit" and key_num_char 50, the count 50 is
        // formatted into ask_help_message_char. Any other flag shows ask_help_message_chat, with
        // no count.
        messageText.text = if (fromFlag == "from_question_limit") {
            String.format(requireActivity().getString(R.string.ask_help_message_char), numChar)
        } else {
            requireActivity().resources.getString(R.string.ask_help_message_chat)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            }
            val screenWidth = DisplayMetrics().also {
                requireActivity().windowManager.defaultDisplay.getMetrics(
                    it
                )
            }.widthPixels
            val dialogWindow = it.window
            if (dialogWindow != null) {
                val attrs = dialogWindow.attributes
                // The division happens first and drops the remainder. A 1080 px screen gives 1080
                // / 7 = 154, then 154 * 6 = 924 px.
                val width = screenWidth / 7 * 6
                attrs.width = width
                dialogWindow.attributes = attrs
            }
            // Set again on every start, which also stops touches outside the dialog from
            // cancelling it.
            isCancelable = false
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets DialogFragment's private show-state flags, then adds the dialog in a transaction.
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
            // commitAllowingStateLoss does not throw when the manager's state is already saved. If
            // either field lookup above fails, the exception is rethrown and no transaction is
            // made.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
