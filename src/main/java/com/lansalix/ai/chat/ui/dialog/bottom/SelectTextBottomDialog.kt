/*
 * Shows a given text in a bottom sheet where it can be selected, and closes when the close icon is
 * tapped. inflate2 verifies the child views, onCreateDialog attaches a show listener to the
 * BottomSheetDialog, and release fills in the text from the "key_content" argument.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.DialogBottomSelectTextBinding
import app.ui.listener.BottomSheetShowListener
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import views.ViewLookup
class SelectTextBottomDialog : BaseBottomDialog<DialogBottomSelectTextBinding>() {

    override fun inflate2(inflater: LayoutInflater): DialogBottomSelectTextBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_select_text, null, false)
        // id tracks the view being checked, so the exception below names the first one that is
        // missing.
        var id = R.id.iv_close
        val ivClose = ViewLookup.findChildViewById<ImageView>(id, view)
        if (ivClose != null) {
            id = R.id.iv_line
            if (ViewLookup.findChildViewById<ImageView>(id, view) != null) {
                id = R.id.tv_content
                val tvContent = ViewLookup.findChildViewById<TextView>(id, view)
                if (tvContent != null) {
                    id = R.id.tv_select
                    if (ViewLookup.findChildViewById<TextView>(id, view) != null) {
                        // iv_line and tv_select are required but are not stored in the binding.
                        return DialogBottomSelectTextBinding(view as ConstraintLayout, ivClose, tvContent)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 创建一个 BottomSheetDialog 实例
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // 监听 dialog 显示事件
        dialog.setOnShowListener(BottomSheetShowListener(this,dialog))
        return dialog
    }

    override fun release() {
        // A missing bundle or key shows empty text instead of failing.
        val content = arguments?.getString("key_content") ?: ""
        binding.tvContent.text = content
        // Enabling selection lets the user highlight part of the content.
        binding.tvContent.setTextIsSelectable(true)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
