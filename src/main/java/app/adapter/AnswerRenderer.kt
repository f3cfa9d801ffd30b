/*
 * Renders a chat item's answer into a TextView through the receiver's markwon instance after
 * rewriting LaTeX delimiters. Every delimiter is first wrapped in double dollar signs, then a scan
 * upgrades long inline formulas to display blocks set off by blank lines.
 */
package app.adapter

import android.widget.TextView
import chat.ChatItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 渲染Answer内容
 */
class AnswerRenderer(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(p1, receiver, owner, name, signature, flags), (TextView, ChatItem) -> Any? {

    /**
     * 渲染Answer内容，处理LaTeX等特殊格式
     */
    override fun invoke(question: TextView, data: ChatItem) {
        val chatActions = receiver as ChatActions

        // 格式化LaTeX符号
        var answering = data.content?.answer
            ?.replace("\\[", "\$\$\\[")
            ?.replace("\\]", "\\]\$\$")
            ?.replace("\\(", "\$\$\\(")
            ?.replace("\\)", "\\)\$\$")

        // 处理LaTeX内容：超过20个字符的行内公式改为独立成块的公式
        var a = 0
        while (true) {
            val end = try {
                val chatmes = answering
                // The scan stops once the text is empty or the search start has passed its end.
                if (chatmes.isNullOrEmpty() || a > chatmes.length) {
                    break
                }
                // Both markers are searched from the same offset independently; if either is
                // absent the scan ends.
                val start = chatmes.indexOf("\$\$\\(", a)
                val close = chatmes.indexOf("\\)\$\$", a)
                if (start == -1 || close == -1) {
                    break
                }
                // Example: an opening marker at 10 and closing marker at 40 gives 30 > 20, so that
                // formula becomes a block; a gap of 20 or less stays inline.
                if (close - start > 20) {
                    var replaced = chatmes.replaceRange(start, start + 4, "\n\n\$\$\\[")
                    // Inserting blank lines before the opening marker lengthens the text by three
                    // characters, so the closing marker is searched again in the new string.
                    val closeAfter = replaced.indexOf("\\)\$\$", a)
                    replaced = replaced.replaceRange(closeAfter, closeAfter + 4, "\\]\$\$\n\n")
                    answering = replaced
                }
                close
            } catch (err: Exception) {
                // Any exception, such as an out-of-range replacement, ends the scan and renders
                // the text as rewritten so far.
                break
            }
            a = end + 4
        }

        val renderer = chatActions.markwon
        // A null answer is rendered as an empty string.
        renderer.setParsedMarkdown(question, renderer.toMarkdown(answering ?: ""))
    }
}
