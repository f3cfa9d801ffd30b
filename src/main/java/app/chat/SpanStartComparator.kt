/*
 * Orders `SpanItem` objects by their start offset in `text`. Any other type throws
 * `ClassCastException`, and spans not attached to `text` report -1, so they sort first.
 */
package app.chat

import android.text.SpannableStringBuilder
import app.text.SpanItem
import java.util.Comparator

class SpanStartComparator<T>(private val text: SpannableStringBuilder) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val span1 = o1 as SpanItem
        val span2 = o2 as SpanItem
        val result = compareValues(text.getSpanStart(span1), text.getSpanStart(span2))
        return result
    }
}
