/*
 * Orders TextSpan objects by their start offset in the given Spanned text; a span not attached to
 * that text has start -1 and sorts first.
 */
package app.chat

import android.text.Spanned
import spans.TextSpan
import java.util.Comparator

internal class SpanStartComparator2(val text: Spanned) : Comparator<TextSpan> {

    override fun compare(o1: TextSpan, o2: TextSpan): Int {
        return compareValues(text.getSpanStart(o1), text.getSpanStart(o2))
    }
}
