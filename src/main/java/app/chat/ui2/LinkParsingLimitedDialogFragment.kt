/*
 * Shows a centered dialog the user must answer with one of two buttons, and runs the caller's
 * callback only when the confirm button is pressed. Callers go through the companion show. It
 * stores the callback and shows the dialog under a fixed tag, but skips the dialog entirely once
 * the fragment manager has saved state or been destroyed. onStart makes the window transparent and
 * 6/7 of the screen width.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.binding.LinkParsingBinding
import com.lansalix.ai.chat.R

class LinkParsingLimitedDialogFragment : DialogFragment() {

    /**
     * Kept only in memory, so after the system recreates the fragment this is null and confirming
     * just dismisses.
     */
    var onDismissCallback: (() -> Unit)? = null

    private val binding : LinkParsingBinding by lazy {
        val view = layoutInflater.inflate(
            R.layout.dialog_link_parsing,
            null,
            false
        )
        // Four children are required by numeric id, but only the two clickable ones are kept; the
        // exception message names whichever lookup failed first.
        var id = 2131428283
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = 2131428308
            val confirmButton = ViewBindings.findChildViewById<ImageView>(view, id)
            if (confirmButton != null) {
                id = 2131429350
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = 2131429427
                    val cancelButton = ViewBindings.findChildViewById<TextView>(view, id)
                    if (cancelButton != null) {
                        return@lazy LinkParsingBinding(view as ConstraintLayout, confirmButton, cancelButton)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { d, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                d.dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.confirmButton.setOnClickListener {
            // The dialog is dismissed before the callback runs, while the cancel button dismisses
            // without calling it.
            dismiss()
            onDismissCallback?.invoke()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dlg = dialog ?: return
        dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        dlg.window?.apply {
            val layoutParams = attributes
            // The division happens first: a 1080 px wide screen gives 1080 / 7 = 154, and 154 * 6
            // = 924 px.
            layoutParams.width = width / 7 * 6
            attributes = layoutParams
        }
        // With this false, neither outside touches nor the default back handling close the dialog,
        // but the key listener above still dismisses on back key-up because it sees the key first.
        isCancelable = false
    }

    companion object{
        fun show(fm: FragmentManager, onConfirm: () -> Unit) {
            if (!fm.isStateSaved && !fm.isDestroyed) {
                LinkParsingLimitedDialogFragment()
                    .apply {
                        onDismissCallback = onConfirm
                    }
                    .show(fm, "LinkParsingLimitedDialogFragment")
            }
        }
    }
}
