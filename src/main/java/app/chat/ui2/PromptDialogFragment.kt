/*
 * Shows a two-text prompt dialog whose primary text runs the onConfirm callback set by the caller.
 * The binding is inflated lazily once and returned as the content view. onCreateDialog adds a key
 * listener to the dialog. onStart makes the window background transparent, sets the width to
 * six-sevenths of the screen, and makes the dialog non-cancelable.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ConstraintTwoTextBinding

class PromptDialogFragment : DialogFragment() {

    private val binding: ConstraintTwoTextBinding by lazy {
        ConstraintTwoTextBinding.inflate(layoutInflater)
    }

    var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(BackKeyDismissListener(dialog, 0))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.primaryText.setOnClickListener {
            onConfirm?.invoke()
        }
        binding.secondaryText.setOnClickListener {
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val width = dm.widthPixels
            window?.attributes = window?.attributes?.apply {
                // Integer division comes first, so a 1080 px wide display gives 1080 / 7 = 154,
                // then 154 * 6 = 924 px.
                val cast: Int = width / 7 * 6
                this.width = cast
            }
            this@PromptDialogFragment.isCancelable = false
        }
    }
}
