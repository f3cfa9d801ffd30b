/*
 * Builds a bottom sheet of action rows that are shown or hidden by flags in the fragment
 * arguments. inflate checks every expected child and keeps the seven rows and the report icon in a
 * binding. initViews reads the flags, sets row visibility and the report image, and gives each row
 * a click listener built around this fragment. Callers set the arguments bundle before the sheet
 * is shown, and may also set callback.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks2.BillingAgreementClickListener
import app.ui.callbacks2.ClickActionListener
import chat.ChatAdapter.ItemHolder
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import app.ui.binding.ChatMoreDialogBinding
import app.ui.listener.ChatMoreActionClickListener
import app.ui.listener.ChatMoreCopyClickListener
import app.ui.listener.ChatMoreSelectTextClickListener
import app.ui.listener.ChatMoreShareClickListener
import app.ui.listener.RegenerateClickListener
import views.ViewLookup
class ChatMoreBottomDialog:BaseBottomDialog<ChatMoreDialogBinding>() {

    /**
     * Never assigned in this class; it stays null until a caller sets it.
     */
    @JvmField
    var callback: ItemHolder? = null

    /** The holder as the menu's Java rows read it (MoreClickHandler sets the field). */
    fun getCallback(): ItemHolder? = callback
    override fun inflate2(inflater: LayoutInflater): ChatMoreDialogBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_chat_more, null, false)
        // Every required child must be present; the first missing one is reported.
        var id = R.id.cl_copy
        // Same lookup pattern as the other sheets: the first missing child leaves the block with
        // id naming it, and otherwise the binding is returned directly.
        run {
            val clCopy = ViewLookup.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = R.id.cl_longer
            val clLonger = ViewLookup.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = R.id.cl_regenerate
            val clRegenerate = ViewLookup.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = R.id.cl_report
            val clReport = ViewLookup.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = R.id.cl_select
            val clSelect = ViewLookup.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = R.id.cl_share
            val clShare = ViewLookup.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = R.id.cl_shorter
            val clShorter = ViewLookup.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = R.id.iv_copy
            // Icons other than the report icon are only checked for presence and are not kept.
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.iv_line
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.iv_longer
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.iv_regenerate
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.iv_report
            // Kept because initViews swaps this icon's image according to the reported flag.
            val ivReport = ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
            id = R.id.iv_select
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.iv_share
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.iv_shorter
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            return ChatMoreDialogBinding(
                view as ConstraintLayout, clCopy, clLonger, clRegenerate, clReport, clSelect,
                clShare, clShorter, ivReport
            )
        }
        // For example, if cl_share is absent, id still holds R.id.cl_share, and that resource name
        // goes into the exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun release() {
        // Bundle.getBoolean returns false for a missing key, so each elvis default applies only
        // when arguments is null. With no bundle, longer/shorter, regenerate and reported are off,
        // and select and copy are shown. With a bundle that lacks key_is_show_select, select and
        // copy are hidden.
        val isShowLonger = arguments?.getBoolean("key_is_show_longer_shorter") ?: false
        val isShowRegenerate = arguments?.getBoolean("key_is_show_regenerate") ?: false
        val isShowSelect = arguments?.getBoolean("key_is_show_select") ?: true
        val isReported = arguments?.getBoolean("key_is_reported") ?: false
        (binding as ChatMoreDialogBinding).apply {
            // One flag drives both the longer and shorter rows; likewise, the select flag below
            // also governs the copy row.
            clLonger.visibility = if (isShowLonger) View.VISIBLE else View.GONE
            clShorter.visibility = if (isShowLonger) View.VISIBLE else View.GONE
            clRegenerate.visibility = if (isShowRegenerate) View.VISIBLE else View.GONE
            clSelect.visibility = if (isShowSelect) View.VISIBLE else View.GONE
            clCopy.visibility = if (isShowSelect) View.VISIBLE else View.GONE
            // The selected report drawable is shown only when key_is_reported was true.
            ivReport.setImageResource(if (isReported)R.drawable.ic_chat_report_selected else R.drawable.ic_chat_report)
            // Every listener is handed this fragment. The longer and shorter rows also pass the
            // value 1, to different listener classes.
            clShare.setOnClickListener(ChatMoreShareClickListener(this@ChatMoreBottomDialog))
            clLonger.setOnClickListener(ClickActionListener(this@ChatMoreBottomDialog, 1))
            clShorter.setOnClickListener(BillingAgreementClickListener(this@ChatMoreBottomDialog, 1))
            clCopy.setOnClickListener(ChatMoreCopyClickListener(this@ChatMoreBottomDialog))
            clSelect.setOnClickListener(ChatMoreSelectTextClickListener(this@ChatMoreBottomDialog))
            clRegenerate.setOnClickListener(
                RegenerateClickListener(
                    this@ChatMoreBottomDialog
                )
            )
            clReport.setOnClickListener(ChatMoreActionClickListener(this@ChatMoreBottomDialog))
        }
    }
}
