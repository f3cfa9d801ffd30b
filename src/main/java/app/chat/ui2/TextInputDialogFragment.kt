/*
 * Shows a centred text input dialog whose send control is active only while the input holds more
 * than spaces and line breaks. onCreateView wires the two text controls, requests the keyboard
 * after a short delay and installs InputTextWatcher3, which calls updateSendButton on each edit.
 * onStart then makes the dialog non-cancelable, clears its window background and sets its width to
 * six sevenths of the screen. All these steps share the lazily built binding, so whichever touches
 * it first inflates the layout.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.RelativeEditTextBinding
import app.chat.support.KeyboardHelper
import com.alvatra.keyboard.app.theme.ClickActionListener
import com.alvatra.keyboard.app.theme.ThemeClickListener
import com.lansalix.ai.chat.R

class TextInputDialogFragment : DialogFragment() {

    // Inflates the layout and binds its views; fails with the name of the first missing view
    val binding: RelativeEditTextBinding by lazy {
        val view = layoutInflater.inflate(2131624141, null, false)
        var missingId = 2131427873
        val separator = ViewBindings.findChildViewById<View>(view, 2131427873)
        if (separator != null) {
            missingId = 2131427972
            val inputEdit = ViewBindings.findChildViewById<EditText>(view, 2131427972)
            if (inputEdit != null) {
                missingId = 2131429342
                val firstText = ViewBindings.findChildViewById<TextView>(view, 2131429342)
                if (firstText != null) {
                    missingId = 2131429368
                    val secondText = ViewBindings.findChildViewById<TextView>(view, 2131429368)
                    if (secondText != null) {
                        missingId = 2131429480
                        // This last view is only checked for presence; it is not passed into the
                        // binding.
                        if (ViewBindings.findChildViewById<TextView>(view, 2131429480) != null) {
                            return@lazy RelativeEditTextBinding(
                                view as RelativeLayout, separator, inputEdit, firstText, secondText
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    var listener: Listener? = null
    /**
     * Built on first use with requireContext, so it must not be read before the fragment is
     * attached.
     */
    private val dialogHelper by lazy { KeyboardHelper(requireContext()) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also {
        it.setOnKeyListener(DialogKeyListener(it, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The keyboard request is posted through the edit field's own queue and runs 100 ms after
        // the view is built.
        binding.inputEdit.postDelayed(
            {
                dialogHelper.showKeyboard(binding.inputEdit)
            }, 100
        )

        binding.secondText.setOnClickListener(
            ThemeClickListener(this, 15)
        )
        binding.firstText.setOnClickListener(
            ClickActionListener(this, 15)
        )
        // The send control starts disabled to match the empty input, because the watcher added
        // below only runs after the first edit.
        updateSendButton(false)
        binding.inputEdit.addTextChangedListener(InputTextWatcher3(this))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // With cancel turned off, back presses and outside touches no longer cancel the dialog
            // by default.
            dialog.setCancelable(false)
            val window = dialog.window
            if (window != null) {
                // A colour of 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            }
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            // Integer division runs first: a screen 1080 px wide gives 1080 / 7 = 154, and 154 × 6
            // = 924 px, slightly under six sevenths.
            val width = metrics.widthPixels / 7 * 6
            dialog.window?.let {
                it.attributes = it.attributes.apply { this.width = width }
            }
        }
    }

    /**
     * Callback contract carrying a submitted string or a cancel event; callers attach it through
     * listener.
     */
    interface Listener {

        fun onSubmit(url: String)

        fun onCancel()

    }

    /**
     * Sets clickability together with the matching background and text colour, so the control's
     * look and its response change together.
     */
    fun updateSendButton(enabled: Boolean) {
        binding.secondText.setClickable(enabled)
        if (enabled) {
            binding.secondText.setBackgroundResource(R.drawable.bg_lang_yes)
            binding.secondText.setTextColor(requireContext().resources.getColor(R.color.white))
        } else {
            binding.secondText.setBackgroundResource(R.drawable.bg_lang_no)
            binding.secondText.setTextColor(requireContext().resources.getColor(R.color.white20))
        }
    }
}
