/*
 * Shows a two-choice dialog whose title view acts as confirm and whose subtitle view acts as
 * cancel. Each tap calls the matching Callback2 method on listener, if one is set, and then
 * dismisses. The dialog gets a back-key listener in onCreateDialog, and onStart makes it
 * non-cancelable and fixes its width to six sevenths of the screen.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.TitleSubtitleBinding

class ChoiceDialogFragment : DialogFragment() {
    var listener: Callback2? = null

    /**
     * Lazy, so the layout is inflated once on first use in onCreateView and later calls reuse the
     * same views.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(2131624145, null, false)

        // Finds a view the layout must contain, failing on the first one that is missing
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val title = required<TextView>(2131429342)
        val subtitle = required<TextView>(2131429360)
        // Looked up only so that inflation fails early if this view is absent; the result is not
        // kept.
        required<TextView>(2131429480)
        TitleSubtitleBinding(view as RelativeLayout, title, subtitle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogBackKeyListener(dialog, 2))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.subtitle.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        binding.title.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        getDialog()?.run {
            // With the dialog non-cancelable, outside taps and the default back handling do not
            // close it.
            setCancelable(false)
            // Color 0 is fully transparent, so only the layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(0))
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            val widthPixel = metrics.widthPixels
            val lp = window?.attributes
            // Integer division runs first: for a 1080-pixel screen, 1080 / 7 = 154, and 154 * 6 =
            // 924, just under the exact 925.7.
            lp?.width = widthPixel / 7 * 6
            window?.attributes = lp
        }
    }

    interface Callback2 {
        fun onConfirm()

        fun onCancel()
    }
}
