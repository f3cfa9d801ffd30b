/*
 * Shows a dialog holding one label, and tapping the label closes it. The layout is inflated once
 * through bindingLazy on first use in onCreateView. Back is swallowed and isCancelable is cleared
 * in onStart, so the label tap is the way to close it. onStart also makes the window background
 * transparent and sets its width to six sevenths of the screen.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.LabelBinding

class SimpleMessageDialog : DialogFragment() {

    /**
     * Two children are looked up, and id is set before each lookup so the exception names the
     * first one missing. Only the second is kept, as label.
     */
    val bindingLazy: Lazy<LabelBinding> = lazy {
        val view = layoutInflater.inflate(2131624120, null, false)
        var id = 2131429350
        if ((ViewBindings.findChildViewById(view, 2131429350) as TextView?) != null) {
            id = 2131429427
            val label = ViewBindings.findChildViewById(view, 2131429427) as TextView?
            if (label != null) {
                return@lazy LabelBinding(view as ConstraintLayout, label)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Returning true for Back consumes the key, so Back does not close the dialog.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        bindingLazy.value.label.setOnClickListener {
            dismiss()
        }
        // Returns the same instance used above, so the label listener is on the returned view.
        return bindingLazy.value.root
    }

    override fun onStart() {
        super.onStart()
        val d = dialog
        if (d != null) {
            d.window?.also { window ->
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            // The dialog takes six sevenths of the screen width
            with(DisplayMetrics()) {
                requireActivity().windowManager.defaultDisplay.getMetrics(this)
                d.window?.apply {
                    attributes = attributes.apply {
                        // Integer division first: a 720 px wide display gives 720 / 7 = 102, then
                        // 102 * 6 = 612 px.
                        this.width = widthPixels / 7 * 6
                    }
                }
            }
            isCancelable = false
        }
    }

}
