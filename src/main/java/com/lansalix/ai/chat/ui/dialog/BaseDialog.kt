/*
 * Provides a shared base for plain dialog fragments built from a view binding, using the same
 * inflate2-then-release order as the bottom-sheet base. onCreate applies the dialog theme and
 * onCreateDialog attaches a key listener. onStart resizes the window to about six sevenths of the
 * screen width once the dialog exists.
 */
package com.lansalix.ai.chat.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.handlers.DialogKeyListener
import app.binding.ViewBindingFactory
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB : ViewBinding> : DialogFragment(), ViewBindingFactory<VB> {

    final override lateinit var binding: VB

    /**
     * Unlike the bottom-sheet base, this is open, so a subclass may override it; it must call
     * super to keep the theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = super.onCreateDialog(savedInstanceState)
        sheetDialog.setOnKeyListener(DialogKeyListener(sheetDialog, 1))
        return sheetDialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate2(inflater)
        release()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and window can also be null,
        // so both are checked before resizing.
        val dialog = dialog
        if (dialog != null) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            dialog.window?.let {
                val layoutParams = it.attributes
                // Integer division happens first. A 1080-pixel screen gives 1080 / 7 = 154, then
                // 154 * 6 = 924 pixels, just under the exact 925.7.
                layoutParams.width = screenWidth / 7 * 6
                it.attributes = layoutParams
            }
        }
    }
}
