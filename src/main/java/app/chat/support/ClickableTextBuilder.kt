/*
 * Builds styled text with tappable substrings. Each addClickableText call gives its match its own
 * color, the shared underline setting and an onClick action, and records it in clickables.
 */
package app.chat.support

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableTextBuilder(text: String, val underlined: Boolean) : SpannableStringBuilder(text) {

    val clickables = ArrayList<ClickableText>()

    fun addClickableText(color: Int, text: String, onClick: (() -> Unit)?) {
        // Only the first occurrence is spanned; text that is not found adds neither a span nor a
        // record.
        val indexOf: Int = indexOf(text)
        if (indexOf != -1) {
            val length: Int = text.length + indexOf
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underlined
                }
            }, indexOf, length, 33)

            ClickableText(text, color, onClick).apply { clickables.add(this) }
        }
    }

    data class ClickableText(val text: String, val color: Int, val onClick: (() -> Unit)?)
}
