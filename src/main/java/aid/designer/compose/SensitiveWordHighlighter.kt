/*
 * Colours every case-insensitive occurrence of the given words in the displayed text while keeping
 * the characters unchanged. Matches are gathered as ranges, ordered by start and then end, and
 * each range gets its own span.
 */
package aid.designer.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class SensitiveWordHighlighter(
    private val sensitiveWords: List<String>,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        val builder = AnnotatedString.Builder().apply { append(original) }

        val ranges = if (original.isEmpty() || sensitiveWords.isEmpty()) {
            emptyList()
        } else {
            // валидные кандидаты
            val words = sensitiveWords.filter { it.isNotEmpty() }.distinct()

            // 1) найти все вхождения каждого слова
            val hits = buildSet {
                for (w in words) {
                    var idx = 0
                    while (idx < original.length) {
                        // Case-insensitive search starting at idx; for example, the word "ab" in
                        // "xAbab" is found at 1 and then at 3.
                        idx = original.indexOf(w, idx, ignoreCase = true)
                        if (idx < 0) break
                        add(SensitiveWordRange(idx, idx + w.length))
                        // Advancing by one instead of by the word length also finds overlapping
                        // matches, so "aa" in "aaa" gives 0..2 and 1..3.
                        idx++
                    }
                }
            }

            // 2) сортировать по старту, затем по концу
            hits.distinct().sortedWith(RangeOrderComparator)
        }

        // 3) раскрасить одним спаном на диапазон
        for ((start, endEx) in ranges) {
            // The hex string is parsed as RGB and OR-ed with 0xFF000000 to force full opacity;
            // overlapping ranges simply stack spans.
            builder.addStyle(
                SpanStyle(
                    color = Color("#DA3653".removePrefix("#").toLong(16) or 0xFF000000),
                ),
                start,
                endEx
            )
        }

        // Identity offset mapping holds because only styles are added and no characters are
        // inserted or removed.
        return TransformedText(builder.toAnnotatedString(), OffsetMapping.Identity)
    }
}
