/*
 * A dialog that offers to add a weblink, with add, continue and vote buttons, and that holds a
 * GoToYouTubeListener the caller sets before showing. Callers open it through Launcher.show or the
 * companion's show. Both log an analytics event before showing. The binding is inflated lazily on
 * its first use in onCreateView. Each time the dialog starts, onStart makes the window
 * transparent, sizes it and turns cancelling off.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.GoToYouTubeDialogBinding
import app.chat.support.logAnalyticsEvent
import app.chat.ui.VoteClickListener
import app.ui.handlers.DialogKeyListener

class GoToYouTubeDialogFragment : DialogFragment() {
    object Launcher {
        fun show(fm: FragmentManager, listener: GoToYouTubeListener) {
            // Showing after state is saved would make the fragment transaction throw, so a
            // destroyed or saved manager gets no dialog and no analytics event.
            if (!fm.isDestroyed && !fm.isStateSaved) {
                val params = bundleOf("title" to "weblink", "value" to "youtube")
                logAnalyticsEvent(params, "ac_chat_new_function_add_det")
                val dialog = GoToYouTubeDialogFragment()
                dialog.listener = listener
                dialog.show(fm, "GoToYouTubeDialogFragment")
            }
        }
    }

    private val binding by lazy {
        GoToYouTubeDialogBinding.inflate(layoutInflater)
    }

    var listener: GoToYouTubeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same two analytics pairs are passed to every button's listener.
        val base = "title" to "weblink"
        val isYou = "value" to "youtube"
        binding.addButton.setOnClickListener(NewFunctionAddClickListener(this, base, isYou))
        binding.continueButton.setOnClickListener(ContinueClickListener(this, base, isYou))
        binding.voteButton.setOnClickListener(VoteClickListener(base, isYou, this, 1))
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogKeyListener(dialog, 1))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            val window = it.window
            if (window != null) {
                // A color of 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            }
            val displayMetrics = android.util.DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            dialog?.window?.attributes = dialog?.window?.attributes?.apply {
                // The width is six sevenths of the screen, using integer division: 1080 px gives
                // 1080 / 7 = 154, times 6 = 924.
                this.width = (width.div(7) * 6)
            }
            isCancelable = false
        }
    }

    interface GoToYouTubeListener {
        fun onDecline()

        fun onAccept()
    }

    companion object {
        const val INITIAL_VALUE = 0

        /** [Launcher.show], under the name the URL sheet's click dispatcher calls. */
        fun show(fm: FragmentManager, listener: GoToYouTubeListener) = Launcher.show(fm, listener)

    }
}
