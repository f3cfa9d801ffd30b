/*
 * A dialog for entering text, prefilled from pendingText. Its binding is built lazily from the
 * inflated layout and is also read by DeleteIconWatcher to toggle the clear icon. onCreateView
 * wires the emoji, keyboard-switch and clear controls to click listeners and posts a delayed task
 * on the edit text. onStart makes the window background transparent and sizes the dialog to about
 * six sevenths of the screen width. pendingText must be set before the view is created, because it
 * is only read there.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.m0_2
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.android.inputmethod.latin.e_2
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import databinding.DialogTextInputBinding
import listeners.ChatClickListener
import app.chat.support.KeyboardHelper

class TextInputDialog : DialogFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Implemented by the host to receive either the submitted text or a cancellation.
     */
    interface InputListener {
        fun onTextSubmitted(text: String)
        fun onCancel()
    }

    // Binds the dialog layout, failing on the first required view that is missing
    val binding: DialogTextInputBinding by lazy {
        val view = layoutInflater.inflate(2131624142, null, false)
        // id is updated before each lookup, so when one fails the exception names the view that
        // was not found.
        var id = 2131427873
        val divider = ViewBindings.findChildViewById<View>(view, 2131427873)
        if (divider != null) {
            id = 2131427972
            val editText = ViewBindings.findChildViewById<EditText>(view, 2131427972)
            if (editText != null) {
                id = 2131428315
                val clearText = ViewBindings.findChildViewById<ImageView>(view, 2131428315)
                if (clearText != null) {
                    id = 2131429342
                    val keyboardSwitch = ViewBindings.findChildViewById<TextView>(view, 2131429342)
                    if (keyboardSwitch != null) {
                        id = 2131429368
                        val emojiSelect = ViewBindings.findChildViewById<TextView>(view, 2131429368)
                        if (emojiSelect != null) {
                            id = 2131429480
                            // This TextView must be present but is not stored in the binding.
                            if (ViewBindings.findChildViewById<TextView>(view, 2131429480) != null) {
                                return@lazy DialogTextInputBinding(
                                    view as RelativeLayout,
                                    divider,
                                    editText,
                                    clearText,
                                    keyboardSwitch,
                                    emojiSelect
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Created on first access, which needs the fragment attached for requireContext to succeed.
     */
    val keyboardTracker by lazy { KeyboardHelper(requireContext()) }

    var listener: InputListener? = null
    /**
     * Defaults to empty, and onCreateView copies it into the edit text once.
     */
    var pendingText: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(DialogKeyListener(this, 3))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(binding) {
            editText.setText(pendingText)
            // Posted through the edit text, so it runs on the main thread 100 ms later, after this
            // method has returned the root.
            editText.postDelayed(m0_2(this@TextInputDialog, 25), 100L)

            emojiSelect.setOnClickListener(b_2(this@TextInputDialog, 13))
            keyboardSwitch.setOnClickListener(ChatClickListener(this@TextInputDialog, 19))
            clearText.setOnClickListener(e_2(this@TextInputDialog, 13))

            // Show clearText icon only when there is text
            editText.addTextChangedListener(DeleteIconWatcher(this@TextInputDialog))
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // When the fragment has no dialog, for example when it is not shown as one, there is
        // nothing to style or size.
        val currentDialog = dialog ?: return
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        currentDialog.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        currentDialog.window?.apply {
            // Integer division runs first. For a screen 1080 px wide, 1080 / 7 = 154, and 154 × 6
            // = 924 px, slightly under the exact 925.7.
            attributes = attributes.apply { this.width = width / 7 * 6 }
        }
    }
}
