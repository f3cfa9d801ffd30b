/*
 * Shows a picture in a crop view and lets the user choose which text recognizer will read it. The
 * intent must carry a "key_path" pointing to an existing file, otherwise initViews stops before
 * loading the image or attaching any listener. A language string stored in MMKV, or else the
 * device locale, picks Japanese, Chinese or Latin on entry. The language dialog can swap the
 * choice later. Each recognizer is built lazily on first use and kept in recognizer for the scan
 * click listener.
 */
package com.lansalix.ai.chat.ui.activity

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.LanguageCode
import app.chat.support.AnalyticsUtils
import app.chat.support.ThrottledClickListener
import app.callbacks.ClickDispatch
import app.ui.binding.ActivityRecognizeBinding
import app.ui.callbacks2.RecognizeDataSupplier
import app.ui.callbacks2.RecognizeImageStartAction
import app.ui.callbacks2.RecognizeScanClickListener
import app.ui.callbacks2.RecognizeStartAction
import app.ui.listener.RecognizeLanguage
import com.canhub.cropper.CropImageView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.bottom.SelectLanguageBottomDialog
import com.tencent.mmkv.MMKV
import com.google.mlkit.vision.text.TextRecognizer
import java.io.File
import java.util.Locale

class RecognizeActivity : BaseActivity<ActivityRecognizeBinding>() {
    @JvmField
    var recognizer: TextRecognizer? = null
    /**
     * Each Lazy builds its recognizer only the first time that language is picked, then reuses the
     * same instance.
     */
    val chineseRecognizer: Lazy<TextRecognizer> = lazy(RecognizeDataSupplier())
    val japaneseRecognizer: Lazy<TextRecognizer> = lazy(RecognizeStartAction())
    val latinRecognizer: Lazy<TextRecognizer> = lazy(RecognizeImageStartAction())
    /**
     * Same check as the other screens: id follows each lookup, so a null from ViewBindings.findChildViewById throws an
     * error naming the missing view. title_tv is only checked, not stored.
     */
    override fun createBinding(): ActivityRecognizeBinding {
        val view = layoutInflater.inflate(R.layout.activity_recognize, null, false)
        var id = R.id.back_iv
        run {
            val backIv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
            id = R.id.cropImageView
            val cropImageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CropImageView? ?: return@run
            id = R.id.divider
            val divider = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as View? ?: return@run
            id = R.id.rl_language
            val rlLanguage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RelativeLayout? ?: return@run
            id = R.id.title_tv
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_language
            val tvLanguage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_recognize
            val tvRecognize = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            return ActivityRecognizeBinding(
                view as ConstraintLayout,
                backIv,
                cropImageView,
                divider,
                rlLanguage,
                tvLanguage,
                tvRecognize,
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_scan_page_show")
        val filePath = intent.getStringExtra("key_path") ?: return
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        with(binding) {
            // The fallback joins language and country with a comma, so a Japanese device gives
            // "ja,JP". Only exact "ja,JP" and "zh,CN" match; "zh,TW" or "en,GB" fall to Latin.
            val languageStr =
                MMKV.defaultMMKV().decodeString("key_code_language")
                    ?: Locale.getDefault().language + "," + Locale.getDefault().country
            val language = LanguageCode.ENGLISH_US
            when (languageStr) {
                "ja,JP" -> {//Japan
                    tvLanguage.text = resources.getText(R.string.japanese)
                    recognizer = japaneseRecognizer.value
                }

                "zh,CN" -> {//china
                    tvLanguage.text = resources.getText(R.string.Chinese)
                    recognizer = chineseRecognizer.value
                }

                else -> {//English
                    tvLanguage.text = resources.getText(R.string.latin)
                    recognizer = latinRecognizer.value
                }
            }
            cropImageView.setImageUriAsync(Uri.fromFile(file))
            backIv.setOnClickListener(ClickDispatch(this@RecognizeActivity, 1))
            tvRecognize.setOnClickListener(RecognizeScanClickListener(this, this@RecognizeActivity))
            rlLanguage.setOnClickListener(LanguagePicker(this, this@RecognizeActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (chineseRecognizer.isInitialized()) chineseRecognizer.value.close()
        if (japaneseRecognizer.isInitialized()) japaneseRecognizer.value.close()
        if (latinRecognizer.isInitialized()) latinRecognizer.value.close()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * The click is throttled, which limits repeated taps from stacking several dialogs. The
     * dialog's result comes back through LanguageSelectedCallback.
     */
    class LanguagePicker(
        private val binding: ActivityRecognizeBinding,
        private val activity: RecognizeActivity
    ) : ThrottledClickListener() {
        override fun onThrottledClick(v: View?) {
            SelectLanguageBottomDialog().apply {
                languageListener = LanguageSelectedCallback(this@LanguagePicker.binding, this, this@LanguagePicker.activity)
            }.show(activity.supportFragmentManager, "")
        }

        class LanguageSelectedCallback(
            private val binding: ActivityRecognizeBinding,
            private val dialog: SelectLanguageBottomDialog,
            private val activity: RecognizeActivity
        ) {
            /**
             * Updates only the label and the in-memory recognizer; nothing here writes
             * key_code_language, so the next launch starts from the stored or locale value again.
             */
            fun onLanguageSelected(language: RecognizeLanguage) {
                when (language) {
                    RecognizeLanguage.LATIN -> {
                        binding.tvLanguage.text = dialog.resources.getText(R.string.latin)
                        activity.recognizer = activity.latinRecognizer.value
                    }

                    RecognizeLanguage.CHINESE -> {
                        binding.tvLanguage.text = dialog.resources.getText(R.string.Chinese)
                        activity.recognizer = activity.chineseRecognizer.value
                    }

                    RecognizeLanguage.JAPANESE -> {
                        binding.tvLanguage.text = dialog.resources.getText(R.string.japanese)
                        activity.recognizer = activity.japaneseRecognizer.value
                    }
                }
                // dismissAllowingStateLoss still closes the dialog after the activity has saved
                // its state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
