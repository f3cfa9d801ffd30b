/*
 * Applies a language picked in the bottom sheet. It sets the screen's label to the matching string
 * and switches the activity's recognizer to the Latin, Chinese or Japanese one, then dismisses the
 * sheet.
 */
package com.lansalix.ai.chat.ui.activity

import com.lansalix.ai.chat.R
import app.binding.RecognizeBinding
import app.chat.ui2.BottomSheetFragment
import app.chat.ui2.RecognizerLanguage

class RecognizerLanguageListener(
    private val binding: RecognizeBinding,
    private val dialog: BottomSheetFragment,
    private val activity: RecognizeActivity
) : BottomSheetFragment.OnActionListener {
    override fun onSelected(item: RecognizerLanguage) {
        // A value outside these three branches leaves the label and recognizer unchanged, but the
        // sheet is still dismissed.
        when (item) {
            RecognizerLanguage.LATIN -> {
                binding.languageText.text =
                    dialog.resources.getText(R.string.k_str_global)
                activity.recognizer = activity.latinRecognizer.value
            }

            RecognizerLanguage.CHINESE -> {
                binding.languageText.text =
                    dialog.resources.getText(R.string.k_str_chinese)
                activity.recognizer = activity.chineseRecognizer.value
            }

            RecognizerLanguage.JAPANESE -> {
                binding.languageText.text =
                    dialog.resources.getText(R.string.k_str_japanese)
                activity.recognizer = activity.japaneseRecognizer.value
            }
        }
        dialog.dismissAllowingStateLoss()
    }
}
