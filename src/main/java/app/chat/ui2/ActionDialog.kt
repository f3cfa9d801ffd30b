/*
 * A confirmation dialog. A lazily built binding supplies two buttons, and onCreateView wires them:
 * the negative one only closes the dialog, while the positive one closes it and then runs callback
 * if one is set. onStart makes the window background transparent and sets the width to about six
 * sevenths of the screen.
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
import app.binding.ActionDialogBinding

class ActionDialog : DialogFragment() {

    /**
     * Built on first access from layoutInflater, then reused by onCreateView. The two lookups
     * whose results are discarded only assert that those views exist.
     */
    private val binding by lazy {
        val root = layoutInflater.inflate(2131624128, null, false)
        // Looks up a required child view, failing the way generated view bindings do
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val positiveButton = required<TextView>(2131429342)
        val negativeButton = required<TextView>(2131429349)
        required<TextView>(2131429350)
        required<TextView>(2131429480)
        ActionDialogBinding(root as RelativeLayout, positiveButton, negativeButton)
    }

    fun interface Callback2{
        fun onAction()
    }

    /**
     * Set this before the user taps; while it is null the positive button only closes the dialog.
     */
    var callback:Callback2? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // Replaces any key listener on the dialog with one built from the dialog and mode 0.
        d.setOnKeyListener(DialogKeyListener(d, 0))
        return d
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            negativeButton.setOnClickListener {
                dismiss()
            }
            positiveButton.setOnClickListener {
                dismiss()
                // Runs after dismiss, so the callback fires while the dialog is already closing.
                callback?.onAction()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            window?.let {
                val attributes = it.attributes
                // Integer division runs first: on a 1080-pixel screen, 1080 / 7 = 154, and times 6
                // gives 924 pixels, slightly under an exact six sevenths.
                attributes.width = width / 7 * 6
                it.attributes = attributes
            }
        }
    }
}
