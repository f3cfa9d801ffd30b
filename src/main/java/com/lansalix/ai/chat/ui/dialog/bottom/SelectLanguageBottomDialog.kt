/*
 * Offers a choice of recognition language in a bottom sheet of fixed height. inflate2 verifies the
 * layout's required views and binds the Chinese, Japanese and Latin text entries. release()
 * attaches their click handlers: the Latin one calls the callback directly and then dismisses,
 * while the other two use listener classes that receive this dialog. languageListener is the
 * channel back to the caller and stays null unless the caller sets it.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SelectLanguageBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import app.ui.listener.RecognizeLanguage
import app.ui.listener.SelectChineseClickListener
import app.ui.listener.SelectJapaneseClickListener
import app.chat.support.dpToPx
import views.ViewFinder

class SelectLanguageBottomDialog : BaseBottomDialog<SelectLanguageBinding>() {
    /**
     * When this is null, the Latin entry still dismisses the sheet but reports nothing.
     */
    var languageListener: RecognizeActivity.LanguagePicker.LanguageSelectedCallback? = null

    override fun release() {
        binding.tvLatin.setOnClickListener {
            languageListener?.onLanguageSelected(RecognizeLanguage.LATIN)
            // The callback runs before dismiss is requested, so the caller hears the choice while
            // the dialog is still attached.
            dismiss()
        }
        binding.tvChinese.setOnClickListener(SelectChineseClickListener(this))
        binding.tvJapanese.setOnClickListener(SelectJapaneseClickListener(this))
    }

    override fun inflate2(inflater: LayoutInflater): SelectLanguageBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_select_language, null, false)
        // id names the view being looked up, so a failed lookup reports that view's resource name;
        // iv_line and tv_languages must exist but are not bound.
        var id = R.id.iv_line
        if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
            id = R.id.tv_chinese
            val tvChinese = ViewFinder.findChildViewById(id, view) as TextView?
            if (tvChinese != null) {
                id = R.id.tv_japanese
                val tvJapanese = ViewFinder.findChildViewById(id, view) as TextView?
                if (tvJapanese != null) {
                    id = R.id.tv_languages
                    if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                        id = R.id.tv_latin
                        val tvLatin = ViewFinder.findChildViewById(id, view) as TextView?
                        if (tvLatin != null) {
                            return SelectLanguageBinding(view as ConstraintLayout, tvChinese, tvJapanese, tvLatin)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Sets the root view's height to 325 dp converted to pixels each time the dialog starts;
        // nothing changes while the view or its layout params are null.
        view?.layoutParams?.height = 325.dpToPx()
    }
}
