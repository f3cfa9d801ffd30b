/*
 * A confirmation dialog with a close button and an action button, drawn on a transparent window
 * six sevenths of the screen wide. The view binding is built lazily on its first use in
 * onCreateView, after four child views are checked to exist. The dialog's key listener is set once
 * when the dialog is created, while the width is applied in onStart, each time the dialog becomes
 * visible.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.ads.SheetCloseListener
import app.binding.ConfirmDialogBinding
import com.alvatra.keyboard.app.theme.ThemeClickListener

class ConfirmDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The layout is inflated with no parent and not attached, so its root's size comes from the
     * window settings applied in onStart.
     */
    private val binding: ConfirmDialogBinding by lazy {
        val view = layoutInflater.inflate(2131624137, null, false)
        // Every required child view must be present; the first missing one is reported
        var id = 2131429342
        val actionButton = ViewBindings.findChildViewById<TextView>(view, 2131429342)
        if (actionButton != null) {
            id = 2131429349
            val closeButton = ViewBindings.findChildViewById<TextView>(view, 2131429349)
            if (closeButton != null) {
                id = 2131429350
                if (ViewBindings.findChildViewById<TextView>(view, 2131429350) != null) {
                    id = 2131429480
                    if (ViewBindings.findChildViewById<TextView>(view, 2131429480) != null) {
                        // Only the first two views are kept in the binding; the other two are
                        // required but not stored, and a root that is not a RelativeLayout throws
                        // ClassCastException.
                        return@lazy ConfirmDialogBinding(view as RelativeLayout, actionButton, closeButton)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    var listener: OnActionListener? = null

    interface OnActionListener {
        fun onAction()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogBackKeyListener(dialog, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.closeButton.setOnClickListener(SheetCloseListener(this, 12))
        binding.actionButton.setOnClickListener(ThemeClickListener(this, 14))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            dialog.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            // Integer division runs first, so a 1080 px wide screen gives 1080 / 7 = 154, then 154
            // × 6 = 924 px, slightly under six sevenths.
            val width = metrics.widthPixels / 7 * 6
            dialog.window?.let { window ->
                val lp = window.attributes
                lp.width = width
                window.attributes = lp
            }
        }
    }
}
