/*
 * Provides a shared base for bottom-sheet dialog fragments whose content comes from a view
 * binding. onCreate applies the bottom-sheet theme, and onCreateDialog attaches a key listener and
 * a show listener to the sheet dialog. onCreateView then calls the subclass's inflate2, stores the
 * result in binding and runs release before it returns the content root.
 */
package com.lansalix.ai.chat.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.assistant.robot.R
import app.binding.BottomDialogKeyListener
import app.binding.BottomDialogShowListener
import app.binding.ViewBindingFactory
import androidx.viewbinding.ViewBinding

abstract class BaseBottomDialog<VB : ViewBinding> : BottomSheetDialogFragment(), ViewBindingFactory<VB> {

    val dismissible = true
    final override lateinit var binding: VB

    /**
     * Final, so every subclass gets the same theme. setStyle only takes effect before the dialog
     * is created, which is why it is called here.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. Both
        // listeners are handed this fragment.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnKeyListener(BottomDialogKeyListener(this, bottomSheetDialog))
        bottomSheetDialog.setOnShowListener(BottomDialogShowListener(this))
        return bottomSheetDialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned before release, so the lateinit field is already set when subclass
        // setup runs.
        binding = inflate2(inflater)
        release()
        return binding.root
    }

    /**
     * The dismissible field is a constant true, so overriding this method is the only way to
     * change the answer.
     */
    open fun isDismissible(): Boolean {
        return dismissible
    }
}
