/*
 * An information dialog that is left only through its label. Tapping the label closes the dialog
 * and then invokes onConfirm. onStart clears the window background, sets the width to about six
 * sevenths of the screen and turns off cancelling.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintTextBinding2

class InfoDialog:DialogFragment() {

    /**
     * Inflated once on first use and kept for the fragment's lifetime. The first lookup only
     * verifies that the view exists.
     */
    private val binding by lazy {
        val root = layoutInflater.inflate(2131624125, null, false)
        // Looks up a required child view, failing the way generated view bindings do
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        required<TextView>(2131429350)
        val label = required<TextView>(2131429427)
        ConstraintTextBinding2(root as ConstraintLayout, label)
    }
    /**
     * Optional; while it is null, tapping the label just closes the dialog.
     */
    var onConfirm:(()->Unit)? = null

    companion object{
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogKeyListener(dialog, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.label.setOnClickListener {
            this.dismiss()
            onConfirm?.invoke()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
            var displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            var width = displayMetrics.widthPixels
            window?.let {
                val attributes = it.attributes
                // Same integer math as the action dialog: 720 / 7 = 102, and times 6 gives 612
                // pixels.
                attributes.width = width / 7 * 6
                it.attributes = attributes
            }
            // Set on every start, so the back key and outside taps cannot close the dialog, even
            // after it is recreated.
            this@InfoDialog.isCancelable = false
        }
    }
}
