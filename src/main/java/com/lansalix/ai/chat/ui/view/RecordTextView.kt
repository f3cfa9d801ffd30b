/*
 * Every setText call goes through the override, which prepends an asterisk coloured Color.RED
 * unless the text already starts with one.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class RecordTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet, 0) {

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        val startCharacter = "*"
        val spannableStringBuilder = SpannableStringBuilder(text)
        // Only the first character is checked. Empty text becomes a lone red "*", while "Name"
        // becomes "*Name"; text that already begins with "*" gets no span, so that star keeps its
        // existing colour.
        if (text.isEmpty() || text.subSequence(0, 1).toString() != startCharacter) {
            spannableStringBuilder.insert(0, startCharacter)
            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted directly after the star would also take
            // the red colour.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                startCharacter.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        
        super.setText(spannableStringBuilder, type)
    }
}
