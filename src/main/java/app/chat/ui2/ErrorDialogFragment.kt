/*
 * Error dialog that shows a message taken from its arguments and closes from either button or on
 * release of the back key. On start it puts the window over a transparent background and sizes it
 * to six sevenths of the screen width. Because setCancelable(false) is applied, touching outside
 * does nothing; dismissal goes through the buttons and the key listener.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import app.binding.DialogErrorBinding

class ErrorDialogFragment : DialogFragment() {

    companion object {
        private const val BACK_KEY_MODE = 2
    }

    private val binding by lazy {
        DialogErrorBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DismissOnBackKeyListener2(dialog, BACK_KEY_MODE))
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding.closeButton.setOnClickListener { it ->
            requireDialog().dismiss()
        }
        binding.okButton.setOnClickListener {
            requireDialog().dismiss()
        }
        // A missing bundle or a missing key both yield an empty message rather than null.
        val message = arguments?.getString("key_error_msg")?:""

        binding.messageText.text = message
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val window = it.window
            if (window != null) {
                val layoutParams = window.attributes
                // Integer division runs first. A 1080 px wide screen gives 1080 / 7 = 154, then
                // 154 × 6 = 924 px, slightly under the exact 925.7.
                val dialogWidth = width / 7 * 6
                layoutParams.width = dialogWidth
                window.attributes = layoutParams
            }
        // Runs on every start, after the window is sized.
        setCancelable(false)
        }
    }
}
