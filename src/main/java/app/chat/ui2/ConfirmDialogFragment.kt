/*
 * Confirmation dialog with two tappable texts. The caller sets listener to receive cancel or
 * confirm. The dialog is dismissed through a back-key listener. In onStart the window background
 * is made transparent and the width is set to six sevenths of the screen.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ads.SheetCloseListener
import app.binding.RelativeTwoTextBinding
import com.alvatra.keyboard.app.theme.ThemeClickListener

class ConfirmDialogFragment : DialogFragment() {
    var listener: DialogListener? = null

    /**
     * Inflated once per fragment instance on first access, so onCreateView always returns the same
     * root view.
     */
    private val binding by lazy {
        RelativeTwoTextBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back key presses are handled by DismissOnBackKeyListener, built with this dialog and the
        // code 1.
        dialog.setOnKeyListener(DismissOnBackKeyListener(dialog, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Clicks on both texts go to listeners built with this fragment and a numeric code.
        binding.textView2.setOnClickListener(SheetCloseListener(this, 14))
        binding.textView.setOnClickListener(ThemeClickListener(this, 16))
        return binding.rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            val window = it.window
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            }
            val displayMetrics = android.util.DisplayMetrics() // 屏幕宽度
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels // 屏幕的宽度
            dialog?.window?.attributes = dialog?.window?.attributes?.apply {
                // The division is done in integers before multiplying. A 1080-pixel screen gives
                // 154 * 6 = 924; a 1000-pixel screen gives 142 * 6 = 852 instead of 857.
                this.width = (width.div(7) * 6)
            }
        }
    }

    /**
     * Callbacks for the two choices, supplied by the caller through listener.
     */
    interface DialogListener {
        fun onCancel()

        fun onConfirm()
    }

    companion object {
        private const val INITIAL_VALUE = 0

    }
}
