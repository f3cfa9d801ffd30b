/*
 * Collects a math question, typed into etMath or taken from a photo, and hands typed questions to
 * ChatActivity. Typing updates a length counter capped at 2500 characters and enables Solve only
 * when the field is non-empty, and Solve rejects whitespace-only input by switching the field to
 * an error background. Tapping the scan area opens SelectPhotoBottomDialog, whose
 * PhotoSelectedListener dismisses it and launches MathScanActivity through scanLauncher with the
 * photo's path. An Assistant passed in under key_assistant is forwarded to ChatActivity.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import ai.filter.generate.ActivityResultHandler
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.Assistant
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import bindings.MathMasterBinding
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import com.tencent.mmkv.MMKV
import app.chat.support.ThrottledClickListener
import views.ViewFinder

class MathMasterActivity : BaseActivity<MathMasterBinding>() {

    private var assistant: Assistant? = null

    /** The assistant the screen was opened with, as the scan result handler (Java) forwards it. */
    fun getAssistant(): Assistant? = assistant

    /**
     * Holds the dialog most recently opened from the scan area, so PhotoSelectedListener can
     * dismiss it.
     */
    var photoDialog: SelectPhotoBottomDialog? = null

    /**
     * Created once, on first use, and shared by every dialog opened from the scan area.
     */
    private val photoSelectedListener by lazy { PhotoSelectedListener(this) }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        if (result.data == null) return@registerForActivityResult
        // The scanned text opens the chat (ActivityResultHandler's math kind).
        ActivityResultHandler(this, 1).onActivityResult(result)
    }

    /**
     * Uses the same fail-first lookups as the other screens. ivScan, scrollView and several text
     * views are only checked for presence.
     */
    override fun createBinding(): MathMasterBinding {
        val view = layoutInflater.inflate(R.layout.activity_math_master, null, false)
        var id = R.id.back_iv
        val backIv = ViewFinder.find(id, view) as ImageView?
        if (backIv != null) {
            id = R.id.bgMathScan
            val bgMathScan = ViewFinder.find(id, view) as View?
            if (bgMathScan != null) {
                id = R.id.btnSolve
                val btnSolve = ViewFinder.find(id, view) as TextView?
                if (btnSolve != null) {
                    id = R.id.etMath
                    val etMath = ViewFinder.find(id, view) as EditTextWithScrollView?
                    if (etMath != null) {
                        id = R.id.ivScan
                        if ((ViewFinder.find(id, view) as ImageView?) != null) {
                            id = R.id.scrollView
                            if ((ViewFinder.find(id, view) as ScrollView?) != null) {
                                id = R.id.tvLimit
                                val tvLimit = ViewFinder.find(id, view) as TextView?
                                if (tvLimit != null) {
                                    id = R.id.tvMathDesc
                                    if ((ViewFinder.find(id, view) as TextView?) != null) {
                                        id = R.id.tvMathMaster
                                        if ((ViewFinder.find(id, view) as TextView?) != null) {
                                            id = R.id.tvOr
                                            if ((ViewFinder.find(id, view) as TextView?) != null) {
                                                id = R.id.tvScanDesc
                                                if ((ViewFinder.find(id, view) as TextView?) != null) {
                                                    return MathMasterBinding(
                                                        view as ConstraintLayout,
                                                        backIv,
                                                        bgMathScan,
                                                        btnSolve,
                                                        etMath,
                                                        tvLimit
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // Null when the starting intent carries no key_assistant, and in that case nothing is
        // forwarded under that key.
        assistant = intent.getParcelableExtra("key_assistant")

        (binding as MathMasterBinding).backIv.setOnClickListener {
            finish()
        }

        (binding as MathMasterBinding).btnSolve.setOnClickListener(object : ThrottledClickListener() {
            // The enable logic counts raw length, so spaces alone enable Solve. This trimmed check
            // catches that case: for example, "  " has length 2 but trims to empty, so only the
            // error background is set.
            override fun onThrottledClick(view: View?) {
                val text = (binding as MathMasterBinding).etMath.text
                if (text.trim().isEmpty()) {
                    (binding as MathMasterBinding).etMath.setBackgroundResource(R.drawable.shape_bg_prompt_create_text_error)
                    return
                }

                val question = (binding as MathMasterBinding).etMath.text.toString()

                // The remote ID and system prompt always come from ChatAssistant.MathMaster. An
                // assistant received in the intent is only forwarded under key_assistant.
                val assistant = ChatAssistant.MathMaster
                startActivity(Intent(this@MathMasterActivity, ChatActivity::class.java).apply {
                    putExtra("key_is_math", true)
                    putExtra("key_math_question", question.trim().toString())

                    putExtra("key_remote_id", assistant.key)
                    // sysPromptRes is a string resource ID and is resolved here. When it is null, the
                    // extra is put with a null value.
                    putExtra("chat_sys_prompt", assistant.sysPromptRes?.let { resources.getString(it) })

                    this@MathMasterActivity.assistant?.let { putExtra("key_assistant", it) }
                })
            }

        })

        (binding as MathMasterBinding).etMath.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setSolveEnabled((binding as MathMasterBinding).etMath.text.isNotEmpty())

                updateLimitText()
            }

        })
        updateLimitText()

        // Solve starts disabled until the first edit turns it on.
        setSolveEnabled(false)
    }

    /**
     * Disabling only makes the button unclickable and dims it to 20 percent opacity; isEnabled is
     * left unchanged.
     */
    fun setSolveEnabled(enabled: Boolean) {
        (binding as MathMasterBinding).btnSolve.isClickable = enabled
        (binding as MathMasterBinding).btnSolve.alpha = if (enabled) 1f else 0.2f
    }

    /**
     * Sets a 2500-character LengthFilter, replacing any filters the field had, and shows the count
     * against that limit. For example, 120 characters format as 120 and 2500 in
     * prompt_replace_limit, which must take two integer arguments in that order and is formatted
     * with the default locale.
     */
    fun updateLimitText() {
        (binding as MathMasterBinding).etMath.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2500))
        (binding as MathMasterBinding).tvLimit.text = String.format(
            resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.prompt_replace_limit),
            (binding as MathMasterBinding).etMath.text.length,
            2500
        )
    }

    /**
     * Nested rather than inner, so the activity is passed in explicitly; through it the listener
     * reaches photoDialog and the private scanLauncher.
     */
    class PhotoSelectedListener(val activity: MathMasterActivity) :
        SelectPhotoBottomDialog.OnPhotoSelectedListener {

        /**
         * usage is not used. path is sent to MathScanActivity under key_path.
         */
        override fun onPhotoSelected(path: String, usage: String) {
            // dismissAllowingStateLoss avoids an exception if the selection arrives after the
            // activity's state was saved.
            activity.photoDialog?.dismissAllowingStateLoss()
            activity.scanLauncher.launch(Intent(activity, MathScanActivity::class.java).apply {
                putExtra("key_path", path)
            })
        }
    }

    /**
     * The scan-area listener is attached here, after super.onCreate. Each tap builds a new dialog
     * and replaces photoDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The premium flag is read here but its value is not used.
        AiChatApplication.instance.billingViewModel
        MMKV.defaultMMKV().getBoolean("is_premium", false)
        super.onCreate(savedInstanceState)

        (binding as MathMasterBinding).bgMathScan.setOnClickListener {
            val dialog = SelectPhotoBottomDialog().also { it.listener = photoSelectedListener }
            photoDialog = dialog
            // No tag is given, so the dialog is reached later only through photoDialog.
            dialog.show(supportFragmentManager, null)
        }

    }
}
