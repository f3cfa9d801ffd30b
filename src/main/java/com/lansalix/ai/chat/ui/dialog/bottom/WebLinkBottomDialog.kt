/*
 * Shows a bottom sheet where the user enters a web link and waits while it uploads. release wires
 * the listeners to this dialog and subscribes to two UploadViewModel streams: linkUploadResult
 * (the added link goes to ChatActivity) and uploadState (failure codes restyle the entry panel).
 * urlCallback receives a link the user chose to open as a YouTube video. createBinding inflates
 * the layout and refuses to build a binding unless every expected child is present.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.ui.binding.WebLinkBinding
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import app.ui.listener.WebLinkAddClickListener
import app.ui.listener.WebLinkCancelListener
import app.ui.listener.WebLinkLayoutListener
import app.ui.listener.WebLinkTextWatcher
import app.billing.listeners2.LifetimeOptionClickListener
import app.billing.listeners2.LifetimeWebLinkClickListener
import viewmodel.UploadState
import app.chat.viewmodel.UploadViewModel
import aid.resultchat.ChatNavigationCallback
import app.avg.compose.WebLinkStateHandler

class WebLinkBottomDialog : BaseBottomDialog<WebLinkBinding>() {
    /**
     * Fragment-scoped through viewModels(); it supplies both observed streams used in release.
     */
    val viewModel by viewModels<UploadViewModel>()
    /**
     * Holds urls from earlier successful uploads, with no repeats, for the lifetime of this dialog
     * instance.
     */
    val urlHistory = mutableListOf<String>()
    /**
     * Receives the accepted url right after dismiss(); when null, the url is not delivered
     * anywhere.
     */
    @JvmField
    var urlCallback: ((String) -> Unit)? = null
    @JvmField
    var inputState = 0

    /**
     * Listeners all receive this dialog. updateContinueButton runs before the text watcher is
     * attached, so Continue starts disabled before any input arrives.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun release() {
        dialog?.setOnCancelListener(WebLinkCancelListener(this@WebLinkBottomDialog))
        updateContinueButton()
        binding.etEnterUrl.addTextChangedListener(WebLinkTextWatcher(this@WebLinkBottomDialog))
        // The clear icon starts hidden, and nothing in this file makes it visible again, so that
        // is left to the listeners given this dialog.
        binding.ivInputDelete.isVisible = false
        binding.ivInputDelete.setOnClickListener(LifetimeOptionClickListener(this@WebLinkBottomDialog, 1))
        binding.ivClose.setOnClickListener(LifetimeWebLinkClickListener(this@WebLinkBottomDialog, 2))
        binding.flContinue.setOnClickListener(WebLinkAddClickListener(this@WebLinkBottomDialog))

        // An uploaded link is logged and opened in ChatActivity, and the sheet closes
        // (ChatNavigationCallback kind 1); each failure code of the upload restyles the entry
        // panel, or opens the limit dialog or the billing screen (WebLinkStateHandler kind 1).
        viewModel.linkUploadResult.observe(viewLifecycleOwner) { ChatNavigationCallback(this@WebLinkBottomDialog, 1).invoke(it) }
        viewModel.uploadState.observe(viewLifecycleOwner) { WebLinkStateHandler(this@WebLinkBottomDialog, 1).invoke(it) }

        // The listener fires on every global layout pass of the dialog's view tree for as long as
        // it stays registered.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(WebLinkLayoutListener(this@WebLinkBottomDialog))
    }

    /**
     * Inflates without a parent, then checks the children in layout order. Some are only checked
     * for presence and not kept, because WebLinkBinding holds just the root and the nine views the
     * dialog uses.
     */
    override fun inflate2(inflater: LayoutInflater): WebLinkBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_weblink, null, false)
        // Every required child is looked up in turn; the first missing one is reported by its id
        var missingId = R.id.cl_enter
        run {
            val clEnter: ConstraintLayout = androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.cl_loading
            val clLoading: ConstraintLayout = androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.et_enter_url
            val etEnterUrl: EditTextWithScrollView = androidx.viewbinding.ViewBindings.findChildViewById<EditTextWithScrollView>(view, missingId) ?: return@run
            missingId = R.id.fl_continue
            val flContinue: FrameLayout = androidx.viewbinding.ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.iv_close
            val ivClose: ImageView = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_input_delete
            val ivInputDelete: ImageView = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_line
            if (androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@run
            missingId = R.id.iv_weblink
            if (androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@run
            missingId = R.id.lav_loading
            val lavLoading: LottieAnimationView = androidx.viewbinding.ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
            missingId = R.id.scrollView
            val scrollView: NestedScrollView = androidx.viewbinding.ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = R.id.tv_content
            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            missingId = R.id.tv_continue
            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            missingId = R.id.tv_error
            val tvError: TextView = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_parsing
            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            missingId = R.id.tv_title
            if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with a ClassCastException instead of the missing-view error.
            return WebLinkBinding(
                view as ConstraintLayout, clEnter, clLoading, etEnterUrl, flContinue,
                ivClose, ivInputDelete, lavLoading, scrollView, tvError
            )
        }
        // Reached only after an early return; missingId then names the child whose check failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Despite its name, it only disables Continue and dims it to 20% opacity; nothing here
     * re-enables it.
     */
    fun updateContinueButton() {
        binding.flContinue.isEnabled = false
        binding.flContinue.setAlpha(0.2f)
    }

    /**
     * Clears the entered link after it was refused (WebLinkStateHandler, statuses 2 and 3): the
     * field is emptied and enabled again, and Continue goes back to disabled.
     */
    fun resetInput() {
        binding.etEnterUrl.isEnabled = true
        binding.etEnterUrl.setText("")
        updateContinueButton()
    }

    override fun isDismissible() = false
}
