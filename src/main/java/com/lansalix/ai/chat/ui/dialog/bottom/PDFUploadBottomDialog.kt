/*
 * Shows a bottom sheet where the user picks a PDF, sees its name and a size check, and can then
 * press a continue button, while three LiveData values of UploadViewModel are observed.
 * createBinding inflates the layout and verifies every required view before initView wires the
 * click listeners and the observers. handleSelectedFile takes a chosen file, checks its extension,
 * logs a file event, stores it in selectedFile and switches the picker area from its empty state
 * to the chosen-file state. The continue button starts disabled and is enabled only for a
 * supported file of at most 5 MiB; disableUploadButton turns it off again.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import app.adapter.PdfUploadClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.PdfUploadDialogBinding
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import installation.FileSelectCallback
import java.io.File
import app.ui.listener.PdfUploadCancelListener
import app.ui.listener.PdfUploadDismissClickListener
import app.ui.listener.PdfUploadPickClickListener
import app.ui.listener.PdfUploadResetClickListener
import androidx.viewbinding.ViewBinding
import app.avg.result.AvgResultCallback
import app.avg.result.PdfUploadLinkHandler
import app.avg.result.PdfUploadStateHandler
import app.chat.support.EventTracker
import app.chat.support.FileTypeUtils
import app.chat.support.ThinkingInteractionContext
import app.chat.support.ToastUtils
import app.chat.viewmodel.UploadViewModel

class PDFUploadBottomDialog : BaseBottomDialog<ViewBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and one
     * instance feeds all three observers set up in initView.
     */
    val viewModel by viewModels<UploadViewModel>()

    /**
     * Set only by handleSelectedFile, after the extension check passes but before the size check,
     * so an oversized file is still stored here while the continue button stays disabled.
     */
    @JvmField
    var selectedFile: File? = null

    /**
     * Fixed at false for this dialog, whatever its state.
     */
    override fun isDismissible(): Boolean {
        return false
    }

    /**
     * Inflates without a parent and checks the views one by one in a fixed order. id is reassigned
     * before each lookup so that, when a lookup comes back null, the fall-through at the end
     * reports the resource name of exactly that view. Six views (iv_line, iv_pdf, tv_content,
     * tv_continue, tv_title, tv_uploading) are only checked for presence and are not passed to the
     * binding.
     */
    override fun inflate2(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_bottom_pdf_upload, null, false)
        var id = R.id.cl_uploading
        val clUploading = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?
        if (clUploading != null) {
            id = R.id.fl_continue
            val flContinue = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as FrameLayout?
            if (flContinue != null) {
                id = R.id.iv_close
                val ivClose = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                if (ivClose != null) {
                    id = R.id.iv_file_delete
                    val ivFileDelete = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                    if (ivFileDelete != null) {
                        id = R.id.iv_line
                        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) != null) {
                            id = R.id.iv_pdf
                            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) != null) {
                                id = R.id.iv_pdf_file
                                val ivPdfFile = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                                if (ivPdfFile != null) {
                                    id = R.id.iv_upload_file
                                    val ivUploadFile = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                                    if (ivUploadFile != null) {
                                        id = R.id.lav_loading
                                        val lavLoading = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LottieAnimationView?
                                        if (lavLoading != null) {
                                            id = R.id.layout_file_choose
                                            val layoutFileChoose = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as View?
                                            if (layoutFileChoose != null) {
                                                id = R.id.tv_choose_file
                                                val tvChooseFile = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                                if (tvChooseFile != null) {
                                                    id = R.id.tv_content
                                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                                                        id = R.id.tv_continue
                                                        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                                                            id = R.id.tv_error
                                                            val tvError = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                                            if (tvError != null) {
                                                                id = R.id.tv_file_name
                                                                val tvFileName = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                                                if (tvFileName != null) {
                                                                    id = R.id.tv_title
                                                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                                                                        id = R.id.tv_uploading
                                                                        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                                                                            // The root view is cast to ConstraintLayout, so a
                                                                            // layout with another root type throws
                                                                            // ClassCastException here rather than the
                                                                            // NullPointerException below.
                                                                            return PdfUploadDialogBinding(
                                                                                view as ConstraintLayout,
                                                                                clUploading, flContinue, ivClose,
                                                                                ivFileDelete, ivPdfFile, ivUploadFile,
                                                                                lavLoading, layoutFileChoose,
                                                                                tvChooseFile, tvError, tvFileName
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup was null. For example, if iv_close is missing, id still
        // holds R.id.iv_close and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun release() {
        // Set on the dialog so that a cancel, such as a back press, is routed to
        // PdfUploadCancelListener with this fragment.
        dialog?.setOnCancelListener(PdfUploadCancelListener(this))
        // The continue button starts disabled and dimmed. Only handleSelectedFile re-enables it,
        // and only for a file within the size limit.
        disableUploadButton()
        (binding as PdfUploadDialogBinding).ivClose.setOnClickListener(PdfUploadDismissClickListener(this))
        (binding as PdfUploadDialogBinding).ivFileDelete.isVisible = false
        (binding as PdfUploadDialogBinding).ivFileDelete.setOnClickListener(PdfUploadResetClickListener(this))

        (binding as PdfUploadDialogBinding).layoutFileChoose.setOnClickListener(PdfUploadPickClickListener(this))
        
        (binding as PdfUploadDialogBinding).flContinue.setOnClickListener(PdfUploadClickListener(this, 1))

        // All three observers use the fragment as lifecycle owner, so they receive updates only
        // while it is at least started and are removed when it is destroyed.
        viewModel.uploadedUrl.observe(this, Observer { AvgResultCallback(this, 1).invoke(it) })

        viewModel.linkUploadResult.observe(this, Observer { PdfUploadLinkHandler(this, 1).invoke(it) })

        viewModel.uploadState.observe(this, Observer { PdfUploadStateHandler(this, 1).invoke(it) })
    }

    /**
     * Disabling and a 0.2 alpha are applied together so the button also looks inactive.
     * handleSelectedFile restores alpha 1.0 when it enables the button.
     */
    fun disableUploadButton() {
        (binding as PdfUploadDialogBinding).flContinue.apply {
            isEnabled = false
            alpha = 0.2f
        }
    }

    // 文件选择器的启动器
    val filePickerLauncher =
        registerForActivityResult(OpenDocument(), FileSelectCallback(this, 2))

    /**
     * Runs in three stages: it rejects unsupported types with a toast, records the pick and shows
     * the chosen-file state, then applies the 5 MiB limit.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun handleSelectedFile(file: File) {
        // 验证文件格式
        val supportedType = FileTypeUtils.findSupportedExtension(
            fileName = file.name,
            supportedOptions = null
        )
        // An unsupported name returns early, leaving selectedFile and every view exactly as they
        // were before this call.
        if (supportedType == null) {
            ToastUtils.showToastInternal(
                requireContext(),
                0,
                getString(R.string.document_type_unsupported)
            )
            return
        }

        // Logged for every supported file before the size check. The two flags are always
        // opposite: a 3,000,000-byte file gives true, false and a 6,000,000-byte file gives false,
        // true.
        EventTracker.logFileEvent(
            ThinkingInteractionContext("chat", featureName = "PDF"),
            "file",
            "upload",
            file.length() <= 5 * 1024 * 1024,
            file.length() > 5 * 1024 * 1024,
            file
        )

        // The view changes from here on switch the picker from its empty state (upload icon,
        // choose-file text) to the chosen-file state (name, PDF icon, delete button). They are
        // applied whether or not the file is too large.
        selectedFile = file
        (binding as PdfUploadDialogBinding).tvFileName.text = file.name
        (binding as PdfUploadDialogBinding).tvFileName.isVisible = true
        (binding as PdfUploadDialogBinding).ivFileDelete.isVisible = true
        (binding as PdfUploadDialogBinding).ivPdfFile.isVisible = true
        (binding as PdfUploadDialogBinding).ivUploadFile.isVisible = false
        (binding as PdfUploadDialogBinding).tvChooseFile.isVisible = false
        // 5 * 1024 * 1024 is 5,242,880 bytes and the comparison is strict, so a file of exactly
        // that size passes while one of 5,242,881 bytes is rejected.
        if (file.length() > 5 * 1024 * 1024) {
            // Disabling here matters when an earlier pick had enabled the button, so a second,
            // oversized pick cannot leave it active.
            disableUploadButton()
            (binding as PdfUploadDialogBinding).tvError.isVisible = true
            (binding as PdfUploadDialogBinding).tvError.text =
                getString(R.string.msg_error_pdf_size_limit_exceeded)
            (binding as PdfUploadDialogBinding).layoutFileChoose.background =
                resources.getDrawable(R.drawable.shape_bg_prompt_create_text_error)
        } else {
            (binding as PdfUploadDialogBinding).flContinue.apply {
                // Undoes disableUploadButton. Below, the error text is hidden with INVISIBLE
                // rather than GONE so it keeps its space, and the normal background replaces any
                // error background left by an earlier oversized pick.
                isEnabled = true
                alpha = 1.0f
            }
            (binding as PdfUploadDialogBinding).tvError.visibility = View.INVISIBLE
            (binding as PdfUploadDialogBinding).layoutFileChoose.background =
                resources.getDrawable(R.drawable.shape_bg_prompt_create_text_normal)
        }
    }
}
