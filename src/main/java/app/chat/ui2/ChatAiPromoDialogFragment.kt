/*
 * Shows a promotional dialog built from a lazily inflated view binding. onCreateView logs a show
 * event each time it runs and attaches click listeners to the promo text and the outer layout.
 * onStart, which runs once the view exists, then gives the dialog window a transparent background
 * and a width tied to the screen, and turns off cancelling.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ads.ChatClickListener
import app.binding.ChatAiPromoBinding
import app.chat.support.logAnalyticsEvent
import com.android.inputmethod.latin.e_2

class ChatAiPromoDialogFragment : DialogFragment() {
    /**
     * Inflated on first access, which happens in onCreateView, and the same instance is reused for
     * every later read.
     */
    private val binding by lazy { ChatAiPromoBinding.inflate(layoutInflater) }
    var onDismiss:(() -> Unit)? = null;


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

        logAnalyticsEvent(null, "ac_chatai_4opro_show")


        binding.promoText.setOnClickListener(ChatClickListener(this, 16))

        binding.layout.setOnClickListener(e_2(this, 10))

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            }
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val window2 = dialog.window
            if (window2 != null) {
                val attributes = window2.attributes
                // Division comes first: a 1080-pixel-wide display gives 1080 / 7 = 154, then 154 *
                // 6 = 924 pixels.
                attributes.width = (width / 7) * 6
                window2.attributes = attributes
            }
            // Back presses and outside touches no longer cancel the dialog, so closing it depends
            // on the listeners set in onCreateDialog and onCreateView.
            isCancelable = false
        }
    }
}
