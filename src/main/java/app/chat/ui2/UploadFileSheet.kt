/*
 * A bottom sheet for picking one PDF and uploading it. Tapping the file area opens the document
 * picker, limited to PDFs. The returned document goes through DocumentImporter and then showFile,
 * which records it and enables submit only when it is within the size limit. Submit passes
 * selectedFile to the fragment-scoped PDFViewModel, whose result and status LiveData are observed
 * by handlers built with this sheet. The delete icon restores the empty state, and cancelling the
 * dialog stops the view model's pending jobs.
 */
package app.chat.ui2

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ui.binding.PdfUploadDialogBinding as FileUploadBinding
import chat.viewmodel.PDFViewModel
import com.lansalix.ai.chat.assistant.robot.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

class UploadFileSheet : BottomSheetDialogFragment() {

    /**
     * The file that submit uploads; it is null until a document is picked and is reset by the
     * delete icon. An oversized file stays set here, but its submit button is disabled.
     */
    var selectedFile: File? = null

    /**
     * Inflated once on first access. Lookups whose results are discarded only assert that a view
     * exists; the others go positionally into the binding's constructor, so their order must match
     * its parameters.
     */
    internal val binding by lazy {
        val root = layoutInflater.inflate(2131624139, null, false)
        // Looks up a required child view, failing the way generated view bindings do
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val container = required<ConstraintLayout>(2131427751)
        val submitButton = required<FrameLayout>(2131428060)
        val ivClose = required<ImageView>(2131428308)
        val ivFileDelete = required<ImageView>(2131428327)
        required<ImageView>(2131428345)
        required<ImageView>(2131428358)
        val ivPdfFile = required<ImageView>(2131428359)
        val ivUploadFile = required<ImageView>(2131428409)
        val animation = required<LottieAnimationView>(2131428439)
        val background = required<View>(2131428469)
        val tvChooseFile = required<TextView>(2131429348)
        required<TextView>(2131429350)
        required<TextView>(2131429354)
        val tvError = required<TextView>(2131429378)
        val tvFileName = required<TextView>(2131429381)
        required<TextView>(2131429480)
        required<TextView>(2131429485)
        FileUploadBinding(
            root as ConstraintLayout,
            container,
            submitButton,
            ivClose,
            ivFileDelete,
            ivPdfFile,
            ivUploadFile,
            animation,
            background,
            tvChooseFile,
            tvError,
            tvFileName
        )
    }
    /**
     * Scoped to this fragment, which is how cancelPendingJobs reaches the upload jobs.
     */
    val viewModel: PDFViewModel by viewModels()

    /**
     * Registered as a property initializer, so it is in place before the fragment is created, as
     * result registration requires. A null Uri, returned when the picker closes without a choice,
     * is ignored.
     */
    val pickDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->

            if (uri != null) {
                val selectedFile = documents.DocumentImporter.getOrCopyDocument(requireContext(), uri)
                showFile(selectedFile)
            }

        }


    override fun onCreate(savingInstance: Bundle?) {
        super.onCreate(savingInstance)
        // Must run before onCreateDialog so the dialog is built with this style.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogKeyListener(dialog, 0))
        dialog.setOnShowListener(DialogShowListener(this, 0))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (dialog != null) {
            // Cancelling the dialog stops any running upload or URL-save job.
            dialog?.setOnCancelListener { cancelPendingJobs() }
        }

        // Submit starts disabled; only showFile enables it, and only for a file within the size
        // limit.
        disableSubmit()

        binding.apply {
            cancel()
            delete()
            choose()
            submit()
        }

        // Both observers take this fragment as lifecycle owner and hold a reference to the sheet.
        viewModel.uploadResultLiveData.observe(this, UploadLinkResultHandler(this))
        viewModel.uploadStatusLiveData.observe(this, UploadStateObserver(this))

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            (view?.parent as? ViewGroup)?.setBackgroundResource(R.color.transparent)
        }
    }


    /**
     * Only jobs that exist and are still active get cancelled; null or finished jobs are skipped.
     */
    internal fun cancelPendingJobs() {
        if (viewModel.uploadJob?.isActive == true) {
            viewModel.uploadJob?.cancel()
        }
        if (viewModel.saveUrlJob?.isActive == true) {
            viewModel.saveUrlJob?.cancel()
        }
    }

    /** The continue button (flContinue), which submits the picked PDF. */
    private val FileUploadBinding.submitButton get() = flContinue

    /** The file area (layoutFileChoose): tapping it picks a file, its border shows the state. */
    private val FileUploadBinding.background get() = layoutFileChoose

    private fun FileUploadBinding.cancel() {
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun FileUploadBinding.delete() {
        // Stays hidden until showFile reveals it for a chosen file.
        ivFileDelete.visibility = View.GONE
        ivFileDelete.setOnClickListener {
            tvFileName.visibility = View.GONE
            ivFileDelete.visibility = View.GONE
            ivPdfFile.visibility = View.GONE
            tvChooseFile.visibility = View.VISIBLE
            ivUploadFile.visibility = View.VISIBLE
            tvError.visibility = View.GONE
            // The dashed border marks the empty state and replaces the success or error border.
            background.background =
                resources.getDrawable(R.drawable.borders_upload_files_background_dash)
            disableSubmit()

            // Reset selected file
            selectedFile = null
        }
    }

    private fun FileUploadBinding.choose() {
        // The picker offers only PDFs; its result arrives in pickDocumentLauncher's callback.
        background.setOnClickListener {
            pickDocumentLauncher.launch(
                arrayOf(
                    "application/pdf"
                )
            )

        }
    }

    private fun FileUploadBinding.submit() {
        submitButton.setOnClickListener {
            // Read once into a local so the mutable property can be null-checked; with no file the
            // tap does nothing.
            val file = selectedFile
            if (file != null) {
                viewModel.uploadFile(it.context, file)
            }
        }
    }

    fun disableSubmit() {
        binding.submitButton.isEnabled = false
        binding.submitButton.alpha = 0.2f
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun showFile(file: File) {
        selectedFile = file
        binding.tvFileName.text = file.name
        binding.tvFileName.visibility = View.VISIBLE
        binding.ivFileDelete.visibility = View.VISIBLE
        binding.ivPdfFile.visibility = View.VISIBLE
        binding.ivUploadFile.visibility = View.GONE
        binding.tvChooseFile.visibility = View.GONE

        // Counts whole mebibytes by integer division, so anything below 6 MiB passes. For example,
        // 6,291,455 bytes gives 5 and is accepted, while 6,291,456 bytes gives 6 and is rejected.
        val fileSizeInMB = file.length() / (1024 * 1024)
        if (fileSizeInMB > 5) {
            disableSubmit()
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = getString(R.string.dont_supports_files_larger)
            binding.background.background =
                resources.getDrawable(R.drawable.borders_upload_files_background)
        } else {
            binding.submitButton.isEnabled = true
            binding.submitButton.alpha = 1f
            // INVISIBLE, unlike GONE, keeps the error line's space reserved.
            binding.tvError.visibility = View.INVISIBLE
            binding.background.background =
                resources.getDrawable(R.drawable.borders_upload_files_background_success)
        }
    }

}
