package com.lansalix.ai.chat.ui.view

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan

import kotlin.jvm.internal.Ref

/**
 * A TextWatcher that monitors changes in the signature content and updates the UI accordingly.
 * It removes highlights that no longer match a sensitive word, updates the background and the
 * character counter, and enables or disables the generate button.
 */
class SignatureTextWatcher (private val text: Ref.ObjectRef<String>, private val layout: AagSignatureStyleLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Refreshes the shared reference so the layout sees the latest content.
     */
    override fun afterTextChanged(s: Editable?) {
        text.element = AagSignatureStyleLayout.getPersonaEditorContent(layout)
        if (text.element.isNotEmpty()) {
            layout.binding.editSignatureContent.setBackgroundResource(2131230966)
            // Drops highlight spans whose covered text is no longer a flagged word; spans of other
            // colors stay. For example, deleting the last letter of a highlighted "spam" leaves
            // "spa", which loses its highlight.
            val colorSpans = (s as Spannable).getSpans(0, s.length, ForegroundColorSpan::class.java)
            for (span in colorSpans) {
                val start = s.getSpanStart(span)
                val end = s.getSpanEnd(span)
                val currentSpan = s.subSequence(start, end).toString()
                if (span.foregroundColor == Color.parseColor("#DA3653") && !layout.highlightedWords.contains(currentSpan)) {
                    s.removeSpan(span)
                }
            }

        } else {
            layout.binding.editSignatureContent.setBackgroundResource(2131232184)
        }
        // The counter uses the untrimmed length, while the generate state uses trimmed text.
        layout.binding.label.text = "${text.element.length}/300"
        layout.updateGenerateButton(text.element.trim().isNotEmpty())
    }
}
