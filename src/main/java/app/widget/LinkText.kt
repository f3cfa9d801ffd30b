/*
 * Text in which the given labels are links: each label found in the text takes linkStyle, and a
 * tap on it hands the label's URL to onClick (the paywalls' terms and privacy links).
 */
package app.widget

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

private const val URL_TAG = "url"

@Suppress("FunctionName", "DEPRECATION")
@Composable
fun LinkText(
    text: String,
    links: Map<String, String>,
    style: TextStyle,
    linkStyle: SpanStyle,
    onClick: (String) -> Unit
) {
    val annotated = remember(text, links, linkStyle) {
        buildAnnotatedString {
            append(text)
            for ((label, url) in links) {
                val start = text.indexOf(label)
                if (start < 0) continue
                addStyle(linkStyle, start, start + label.length)
                addStringAnnotation(URL_TAG, url, start, start + label.length)
            }
        }
    }
    ClickableText(text = annotated, style = style) { offset ->
        annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { onClick(it.item) }
    }
}
