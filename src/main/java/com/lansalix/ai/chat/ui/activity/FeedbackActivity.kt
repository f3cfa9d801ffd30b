/*
 * Gathers a feedback or report submission (chosen categories, free-text detail, email and optional
 * picked media) and hands it to FeedbackViewModel, then reacts to the Boolean result.
 * createBinding builds the view binding, initViews reads the intent extras and wires the watchers
 * and both lists, onActivityResult adds picked media URIs to the photo adapter, and the submit
 * click runs submitFeedbackCoroutine on the IO dispatcher. Before sending,
 * collectPhotoFileCoroutine empties a "feedback" directory and copies every picked URI into it. A
 * "#" entry kept last in the photo adapter's items is a placeholder that every insertion and the
 * copy step work around.
 */
package com.lansalix.ai.chat.ui.activity

import app.adapter.FeedbackCategoryAdapter
import app.adapter.MediaAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityFeedbackBinding
import app.ui.callbacks2.MediaCallback
import com.google.android.flexbox.FlexboxLayoutManager
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import com.lansalix.ai.chat.ui.view.RecordTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.viewmodel.FeedbackViewModel
import app.chat.support.ToastUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * Passed unchanged to both submit calls; empty when the "key_other_infor" extra is absent.
     */
    private var otherInfo: String = ""
    /**
     * Null when the "key_msg_id" extra is absent, and passed on as null.
     */
    private var messageId: String? = null
    /**
     * Chooses both the title text and which category set is shown.
     */
    private var isReport = false
    private val viewModel by viewModels<FeedbackViewModel>()
    private lateinit var categoryAdapter: FeedbackCategoryAdapter
    private lateinit var photoAdapter: MediaAdapter
    /**
     * Only ever dismissed here: when a result arrives or when submission throws, and only if it is
     * showing.
     */
    private var dialog: AlertDialog? = null

    /** The loading dialog under the name DialogKeyListener reads when back closes the screen. */
    var progressDialog: AlertDialog?
        get() = dialog
        set(value) {
            dialog = value
        }

    /**
     * Views are looked up one by one, and id is set before each lookup. A null result leaves run
     * early while id still names the missing view, so the code after run can report it. The
     * progressbar, the two plain titles and tv_submit must be present, but they are not passed to
     * the binding.
     */
    override fun createBinding(): ActivityFeedbackBinding {
        val view = layoutInflater.inflate(R.layout.activity_feedback, null, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.back_iv
        run {
            val backIv = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.divider
            val divider = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.et_detail
            val etDetail = androidx.viewbinding.ViewBindings.findChildViewById<EditTextWithScrollView>(view, id) ?: return@run
            id = R.id.et_email
            val etEmail = androidx.viewbinding.ViewBindings.findChildViewById<EditTextWithScrollView>(view, id) ?: return@run
            id = R.id.fl_submit
            val flSubmit = androidx.viewbinding.ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.progressbar
            androidx.viewbinding.ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.recycler_choose
            val recyclerChoose = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rv_add_photo
            val rvAddPhoto = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.scrollView
            val scrollView = androidx.viewbinding.ViewBindings.findChildViewById<ScrollView>(view, id) ?: return@run
            id = R.id.title_add_email
            val titleAddEmail = androidx.viewbinding.ViewBindings.findChildViewById<RecordTextView>(view, id) ?: return@run
            id = R.id.title_add_photo
            androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.title_choose_question
            androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.title_more_detail
            val titleMoreDetail = androidx.viewbinding.ViewBindings.findChildViewById<RecordTextView>(view, id) ?: return@run
            id = R.id.title_tv
            val titleTv = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_detail_error
            val tvDetailError = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_email_error
            val tvEmailError = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_limit
            val tvLimit = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_submit
            androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            return ActivityFeedbackBinding(
                view as ConstraintLayout, backIv, divider, etDetail, etEmail, flSubmit,
                recyclerChoose, rvAddPhoto, scrollView, titleAddEmail, titleMoreDetail,
                titleTv, tvDetailError, tvEmailError, tvLimit
            )
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into a readable
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // The extras are read first because isReport decides the title here and the category list
        // further down.
        isReport = intent.getBooleanExtra("kye_is_report", false)
        otherInfo = intent.getStringExtra("key_other_infor") ?: ""
        messageId = intent.getStringExtra("key_msg_id")
        binding.titleTv.setText(if (isReport) R.string.report_title else R.string.feedback_title)
        binding.backIv.setOnClickListener { finish() }
        viewModel.feedbackLiveData.observe(this) {
            // The dialog is dismissed before the type check, so any emitted value closes it.
            dialog?.takeIf { dia -> dia.isShowing }?.dismiss()
            if (it is Boolean) {
                MotivationBillingHandler.rateAndEventLog(this@FeedbackActivity, it)
                // On true the user sees a toast and the screen closes. On false it stays open with
                // the entered data, so the user can submit again.
                if (it) {
                    ToastUtils.showToast(
                        this@FeedbackActivity,
                        getString(R.string.send_successfully)
                    )
                    finish()
                } else {
                    ToastUtils.showToast(this@FeedbackActivity, getString(R.string.try_again))
                }
            }
        }

        binding.containerSubmit.setOnClickListener(app.ads.ViewClickDispatcher(this, 4))
        // The 2000-character cap matches the "/2000" counter set in the detail watcher.
        binding.inputDetail.filters = arrayOf(InputFilter.LengthFilter(2000))

        binding.inputDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                val content = binding.inputDetail.text
                // Once content.trim() reaches 10 characters, the normal background is restored and
                // the error text is hidden. Below 10, this watcher changes nothing.
                if (content.trim().length >= 10) {
                    binding.inputDetail.setBackgroundResource(
                        R.drawable.shape_bg_prompt_create_text_normal
                    )
                    binding.tvDetailError.visibility = View.INVISIBLE
                }
                // The counter shows the raw length, e.g. 37 typed characters gives "37/2000".
                binding.tvLimit.text = "${binding.inputDetail.length()}/2000"
            }
        })
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty email clears the error state; there is no format check in this
                // watcher.
                if (binding.inputEmail.text.isNotEmpty()) {
                    binding.inputEmail.setBackgroundResource(
                        R.drawable.shape_bg_prompt_create_text_normal
                    )
                    binding.tvEmailError.visibility = View.INVISIBLE
                }
            }

        })

        /*
         * init feedback category recyclerview
         */
        categoryAdapter = FeedbackCategoryAdapter().apply {
            // Report mode lists three categories and feedback mode lists four. Both then get
            // "others" appended, giving 4 and 5 entries.
            if (isReport) {
                categories.add(getString(R.string.report_sexual_or_profanity))
                categories.add(getString(R.string.report_violence))
                categories.add(getString(R.string.report_racism))
            } else {
                categories.add(getString(R.string.feedback_category_refund))
                categories.add(getString(R.string.feedback_category_cancel_subscription))
                categories.add(getString(R.string.feedback_category_bug))
                categories.add(getString(R.string.feedback_category_love_it))
            }
            categories.add(getString(R.string.feedback_category_others))
        }
        binding.choice.apply {
            layoutManager = FlexboxLayoutManager(this@FeedbackActivity)
            adapter = categoryAdapter
        }
        photoAdapter = MediaAdapter().apply {
            // The list starts with only the placeholder, and every later insert at size - 1 keeps
            // it in last position.
            items.add("#")
            photoListener = MediaCallback(this@FeedbackActivity)
        }
        binding.addPhotoRv.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = photoAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and results with no data skip the handling and go straight to super.
        if (resultCode != RESULT_OK || data == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            // Only request code 101 is handled; any other code just falls through to super below.
            101 -> {
                if (data.data != null) {
                    val imageUri = data.data
                    // A single picked item goes just before the placeholder, e.g. ["a", "#"] has
                    // size 2, so it is inserted at 1, giving ["a", uri, "#"].
                    photoAdapter.items.add(photoAdapter.items.size - 1, imageUri.toString())
                    photoAdapter.notifyDataSetChanged()
                } else {
                    // Multiple picks arrive as clipData. Each one is inserted at the current size
                    // - 1, which keeps the pick order and leaves "#" last. When clipData is also
                    // null, the method returns without calling super.
                    data.clipData?.let {
                        for (i in 0 until it.itemCount) {
                            val imageUri = it.getItemAt(i).uri
                            photoAdapter.items.add(photoAdapter.items.size - 1, imageUri.toString())
                        }
                        photoAdapter.notifyDataSetChanged()
                    } ?: return
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs entirely on the IO dispatcher. If any photos were copied, the upload variant is used;
     * otherwise the plain submit gets an empty list. Any throwable dismisses the dialog on the
     * main dispatcher, because view calls must run there.
     */
    private fun submitFeedbackCoroutine() = lifecycleScope.launch(Dispatchers.IO) {
        try {
            val files = collectPhotoFileCoroutine()
            if (files.isNotEmpty()) {
                viewModel.submitFeedbackWithFileCoroutine(
                    context = this@FeedbackActivity,
                    categoryList = categoryAdapter.selectedQuestions,
                    detail = binding.inputDetail.text.toString(),
                    email = binding.inputEmail.text.toString(),
                    files = files,
                    otherInfor = otherInfo,
                    messageId = messageId
                )
            } else {
                viewModel.submitFeedback(
                    context = this@FeedbackActivity,
                    categoryList = categoryAdapter.selectedQuestions,
                    detail = binding.inputDetail.text.toString(),
                    email = binding.inputEmail.text.toString(),
                    files = emptyList(),
                    otherInfor = otherInfo,
                    messageId = messageId
                )
            }
        } catch (e: Throwable) {
            Log.e("FeedbackActivity", "submit failed: ${e.message}", e)
            withContext(Dispatchers.Main) {
                dialog?.takeIf { dia -> dia.isShowing }?.dismiss()
                ToastUtils.showToast(this@FeedbackActivity, getString(R.string.try_again))
            }
        }
    }


    /**
     * Turns the adapter's URI strings into local File copies that can be uploaded; the order
     * follows the adapter order.
     */
    private fun collectPhotoFileCoroutine(): ArrayList<File> {
        val uriStringList = ArrayList<String>()
        uriStringList.addAll(photoAdapter.items)
        // remove drops only the first "#", which is the placeholder kept at the end.
        uriStringList.remove("#")
        val files = ArrayList<File>()

        val state = Environment.getExternalStorageState()
        // Uses the app-specific external directory when storage is mounted. It falls back to
        // internal filesDir when storage is not mounted or getExternalFilesDir returns null.
        val filePath: File = if (Environment.MEDIA_MOUNTED == state) {
            getExternalFilesDir(null) ?: filesDir
        } else {
            filesDir
        }
        val feedbackDir = File(filePath, "feedback")
        // Existing direct children are deleted, so copies from an earlier attempt are not sent
        // again. A missing directory is created instead.
        if (feedbackDir.exists()) {
            feedbackDir.listFiles()?.forEach {
                it.delete()
            }
        } else {
            feedbackDir.mkdirs()
        }
        uriStringList.forEach {
            val inputStream = contentResolver?.openInputStream(it.toUri())
            // URIs whose stream cannot be opened are skipped without any log entry.
            if (inputStream != null) {
                val uri = it.toUri()
                val documentFile = DocumentFile.fromSingleUri(this, uri)
                // The name comes from the DocumentFile display name, then the name of the file
                // from fileForUri, then a timestamp-based fallback.
                val fileName = try {
                    if (documentFile?.name != null) documentFile.name!! else fileForUri(uri)?.name
                    ?: (if (
                            cn.thinkingdata.analytics.autotrack.b_2.c(this, uri).startsWith(
                            "video",
                            false
                        )
                    ) "${System.currentTimeMillis()}.mp4" else "${System.currentTimeMillis()}.jpeg")
                } catch (e: Exception) {
                    inputStream.close()
                    throw e
                }
                // attachmentFileName strips any directory parts, so the copy always lands directly
                // inside feedbackDir.
                val f = File(feedbackDir, attachmentFileName(fileName))
                // When the file already exists, FileOutputStream truncates it before writing.
                if (f.exists().not()) {
                    f.createNewFile()
                }
                try {
                    // use closes both streams even when copyTo throws.
                    inputStream.use { input ->
                        FileOutputStream(f).use { output ->
                            input.copyTo(output, 1024)
                        }
                    }
                    // The file is added only once the copy has finished; a failed copy is only logged.
                    files.add(f)
                } catch (e: Exception) {
                    Log.e("FeedbackActivity", "${f.absolutePath}: ${e.message}")
                }
            }

        }
        return files
    }

    /**
     * File(name).name keeps the last path segment, e.g. "a/b/c.jpg" becomes "c.jpg". Empty, "."
     * and ".." are replaced by the current milliseconds with no extension.
     */
    private fun attachmentFileName(name: String): String {
        val baseName = File(name).name
        return if (baseName.isEmpty() || baseName == "." || baseName == "..") {
            "${System.currentTimeMillis()}"
        } else {
            baseName
        }
    }

    /**
     * Handles only content and file schemes; any other scheme gives null. The DATA column is read
     * from the first row, and getColumnIndexOrThrow throws when that column is absent. An empty
     * path gives null.
     */
    private fun fileForUri(uri: Uri): File? {
        val uriScheme = uri.scheme
        if ("content" == uriScheme || "file" == uriScheme) {
            val cursor = contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    val filePath = cursor.getString(index)
                    var uriFile: File? = null
                    if (!TextUtils.isEmpty(filePath)) {
                        uriFile = File(filePath)
                    }
                    cursor.close()
                    return uriFile
                } else return getFileFromUri(uri)
            } finally {
                cursor?.close()
            }
        }
        return null

    }

    /**
     * Opens the URI read-only; the descriptor carries no path or name, so null is returned. A
     * FileNotFoundException gives null, and the finally block always closes the descriptor,
     * logging any IOException from close.
     */
    private fun getFileFromUri(uri: Uri): File? {
        var fileDescriptor: ParcelFileDescriptor? = null
        try {
            fileDescriptor = contentResolver.openFileDescriptor(uri, "r")
            return fileDescriptor?.let { null }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                fileDescriptor?.also {
                    it.close()
                }
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

        }
        return null
    }



    /**
     * The send that app.ads.ViewClickDispatcher's submit check (kind 4) starts once the
     * description and email pass: the same submission as the submit button's.
     */
    class SendFeedbackTask(private val activity: FeedbackActivity) :
        suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            activity.submitFeedbackCoroutine()
        }
    }
}
