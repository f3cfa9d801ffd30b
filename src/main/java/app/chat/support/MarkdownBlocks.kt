/*
 * Splits chat markdown into an ordered list of blocks: rich text, tables, images, buttons and,
 * while streaming, a pending image. parseBlocks scans the text one character at a time and copies
 * fenced code through unchanged. It pulls out image and button syntax wherever a "![" appears and
 * collects everything else in a buffer. flushText then cuts that buffer into table and rich-text
 * blocks. With finalRender false, unfinished trailing constructs are held back or shown as
 * pending. countStableBlocks compares two parses by position, and containsImage and
 * extractTextBlocks are small wrappers over a final parse.
 */
package app.chat.support

sealed interface Block {
    val raw: String

    data class RichText(override val raw: String) : Block
    data class Table(override val raw: String) : Block

    data class Image(
        val alt: String,
        val url: String,
        override val raw: String
    ) : Block

    /**
     * The type comes from the last "#digits" in a run of consecutive buttons, while raw covers the
     * whole run, so "![button#1]\n![button#2]" yields one Button with type 2.
     */
    data class Button(
        val type: Int,
        override val raw: String
    ) : Block

    /**
     * Holds the rest of the last, unterminated line from "![" onward; it is only produced when
     * finalRender is false.
     */
    data class PendingImage(override val raw: String) : Block
}

// One or more consecutive buttons, each optionally followed by a line break
val buttonPattern = Regex(
    """(?:!\[[Bb]utton#(\d+)\][ \t]*(?:\r?\n[ \t]*)?)+""",
)

val imagePattern = Regex(
    """!\[(.*?)]\((https?://[^\s)]+)\)"""
)

/**
 * Pairs a parsed block with the index just past its match, where scanning resumes.
 */
private data class ParsedButton(
    val block: Block.Button,
    val endExclusive: Int,
)

private data class ParsedImage(
    val block: Block.Image,
    val endExclusive: Int,
)

fun containsImage(markdown: String?, remoteUrl: String): Boolean {
    // A blank URL returns false without parsing; otherwise URLs are compared as exact strings, and
    // images inside code fences are never seen because parseBlocks leaves fenced text alone.
    if (remoteUrl.isBlank()) return false
    return parseBlocks(markdown, true)
        .filterIsInstance<Block.Image>()
        .any { it.url == remoteUrl }
}

// Number of leading blocks of oldBlocks that still match the blocks at the same position in newBlocks
fun countStableBlocks(oldBlocks: List<Block>, newBlocks: List<Block>): Int {
    // Text, tables and pending images match by kind alone, images also need an equal url, and
    // buttons an equal type. If the old list is longer than the new one, the result is 0 even when
    // a prefix matches. For example, old [Text, Image(a)] against new [Text, Image(b), Button]
    // gives 1.
    var count = 0
    if (oldBlocks.isNotEmpty() && oldBlocks.size <= newBlocks.size) {
        for ((old, current) in oldBlocks.zip(newBlocks)) {
            val same = when {
                old is Block.RichText && current is Block.RichText -> true
                old is Block.Table && current is Block.Table -> true
                old is Block.Image && current is Block.Image -> old.url == current.url
                old is Block.PendingImage && current is Block.PendingImage -> true
                old is Block.Button && current is Block.Button -> old.type == current.type
                else -> false
            }
            if (!same) return count
            count++
        }
    }
    return count
}

fun isTableRow(line: String): Boolean {
    val trimmed = line.trim()
    return trimmed.startsWith("|") && trimmed.endsWith("|") && trimmed.count { it == '|' } >= 2
}

fun parseBlocks(
    markdown: String?,
    finalRender: Boolean = true
): List<Block> {
    // Null, empty or whitespace-only input yields no blocks.
    if (markdown.isNullOrBlank()) return emptyList()

    val blocks = mutableListOf<Block>()
    val text = StringBuilder()


    // Toggled by each fence line, so image and button syntax between an odd and an even fence
    // stays plain text.
    var inCodeBlock = false
    var index = 0
    // True while index sits at the start of a line
    var atLineStart = true

    outer@ while (index < markdown.length) {
        if (atLineStart) {
            val endOfLine = markdown.indexOf('\n', index).let { if (it == -1) markdown.length else it }
            val currentLine = markdown.substring(index, endOfLine)
            // 1. Handle code blocks (to prevent parsing inside ``` ```)
            if (currentLine.trim().startsWith("```")) {
                // A fence line is only recognised at the start of a line. It is copied with its
                // newline and consumed whole, so syntax on that line is never parsed as a block.
                text.append(currentLine)
                if (endOfLine < markdown.length) text.append('\n')
                inCodeBlock = !inCodeBlock
                index = (endOfLine + 1).coerceAtMost(markdown.length)
                continue@outer
            }
        }

        if (!inCodeBlock) {
            // Buttons and images are only tried where "![" begins at the current index; any other
            // character falls through and is appended as text.
            val startsWithBracket = markdown.startsWith("![", index)

            if (startsWithBracket) {
                // 2. Try Button (consecutive)
                val button = buttonPattern.find(markdown, index)
                    ?.takeIf { it.range.first == index }
                    ?.let { match ->
                        match.groupValues[1].toIntOrNull()?.let { type ->
                            ParsedButton(
                                block = Block.Button(type, match.value),
                                endExclusive = match.range.last + 1
                            )
                        }
                    }

                // find may return a later match, which takeIf rejects, so only a match at exactly
                // this index counts. A number too large for toIntOrNull also gives null, so the
                // text is then tried as an image and otherwise kept as plain text.
                if (button != null) {
                    // Spaces and tabs before the block are removed so that the flushed text does
                    // not end in them. The text is then flushed first, which keeps blocks in
                    // source order.
                    trimTrailingWhitespace(text)
                    flushText(text, blocks, true)
                    blocks.add(button.block)
                    index = button.endExclusive
                    // Consume trailing spaces after block
                    while (index < markdown.length && (markdown[index] == ' ' || markdown[index] == '\t')) {
                        index++
                    }
                    atLineStart = button.block.raw.trimEnd(' ', '\t').endsWith('\n')
                    continue@outer
                }

                // 3. Try Image
                val image = imagePattern.find(markdown, index)
                    ?.takeIf { it.range.first == index }
                    ?.let { match ->
                        ParsedImage(
                            block = Block.Image(
                                alt = match.groupValues[1],
                                url = match.groupValues[2],
                                raw = match.value
                            ),
                            endExclusive = match.range.last + 1
                        )
                    }

                if (image != null) {
                    trimTrailingWhitespace(text)
                    flushText(text, blocks, true)
                    blocks.add(image.block)
                    index = image.endExclusive
                    // Consume trailing spaces after block
                    while (index < markdown.length && (markdown[index] == ' ' || markdown[index] == '\t')) {
                        index++
                    }
                    atLineStart = false
                    continue@outer
                }

                // --- STREAMING LOGIC: Handle incomplete markdown constructs ---
                if (!finalRender) {
                    // Find the end of the current line being parsed
                    var lineEnd = index
                    // Only a line without a following line break can still be growing, so only
                    // that case is held back.
                    var foundNewline = false
                    while (lineEnd < markdown.length) {
                        if (markdown[lineEnd] == '\n' || markdown[lineEnd] == '\r') {
                            foundNewline = true
                            break
                        }
                        lineEnd++
                    }

                    // Only the last, still incomplete line can hold a partial construct
                    if (!foundNewline) {
                        // Get the partial line text (relative to current index)
                        val partialLine = markdown.substring(index)

                        // Simple matching for partial keywords
                        val partialLower = partialLine.lowercase()
                        // The check works in both directions. A line that is still a prefix of
                        // "![button", such as "![Bu", is held back, and so is a longer line such
                        // as "![button#1" that has no closing bracket yet. Comparison ignores case
                        // because the line is lowercased first.
                        val isPartialButton = "![button".startsWith(partialLower) || partialLower.startsWith("![button")

                        if (isPartialButton) {
                            trimTrailingWhitespace(text)
                            flushText(text, blocks, finalRender)
                            // Everything from this point to the end is left out of the result
                            // until more input arrives.
                            return blocks // Wait for more tokens
                        }

                        // Handle images during streaming: ![alt](url...
                        val bracketIdx = partialLine.indexOf(']')
                        // Positions 0 and 1 hold "![", so a ']' at 2 or later closes the alt text.
                        // For "![alt](http" bracketIdx is 5 and the next character is '(', so the
                        // tail becomes a PendingImage.
                        if (bracketIdx > 1) {
                            val nextChar = if (bracketIdx + 1 < partialLine.length) partialLine[bracketIdx + 1] else null
                            if (nextChar == '(') {
                                // Potential incomplete image block
                                trimTrailingWhitespace(text)
                                flushText(text, blocks, finalRender)
                                blocks.add(Block.PendingImage(partialLine))
                                return blocks
                            }
                        }
                    }
                }
                // ------------------------------------------------------------
            }
        }

        // A character that starts no block is buffered, and a line break sets atLineStart so that
        // the next line is checked for a fence.
        val ch = markdown[index]
        text.append(ch)
        index++
        atLineStart = ch == '\n' || ch == '\r'
    }

    // Text left after the last block is flushed with the same streaming flag.
    flushText(text, blocks, finalRender)

    return blocks
}

/**
 * Turns the buffered text into blocks and appends them to the list; the builder is always cleared,
 * even when some lines are held back.
 */
private fun flushText(
    builder: StringBuilder,
    blocks: MutableList<Block>,
    finalRender: Boolean
) {
    val content = builder.toString()
    // Whitespace-only buffers, such as the gap between two images, produce no block.
    if (content.isBlank()) {
        builder.setLength(0)
        return
    }

    val lines = content.lines()
    val flushedBlocks = mutableListOf<Block>()

    // Accumulator for non-table text
    val currentRegularText = StringBuilder()

    fun flushRegularText() {
        // Only newlines are trimmed from the ends, so leading indentation on the first line is
        // kept.
        val text = currentRegularText.toString().trim('\n')
        if (text.isNotBlank()) {
            flushedBlocks.add(Block.RichText(text))
        }
        currentRegularText.setLength(0)
    }

    // This is set when the buffered text ends in a line break.
    val hasTrailingNewline = content.endsWith('\n') || content.endsWith('\r')
    var lineIndex = 0
    var inCodeBlock = false

    while (lineIndex < lines.size) {
        val currentLine = lines[lineIndex]

        // Track code blocks within text content
        if (currentLine.trim().startsWith("```")) {
            // Fence lines copied in by parseBlocks are tracked again here, so pipe lines inside
            // code are never treated as tables.
            inCodeBlock = !inCodeBlock
            currentRegularText.append(currentLine).append('\n')
            lineIndex++
            continue
        }

        // A table needs a header row followed by a separator row, so the header cannot be the last
        // line.
        if (!inCodeBlock && lineIndex + 1 < lines.size && isTableRow(lines[lineIndex])) {
            val separator = lines[lineIndex + 1]

            // separator must consist ONLY of :, -, |, space
            val isSeparator = separator.trim().let { sep ->
                if (!isTableRow(sep)) return@let false
                // For "| :--- | ---: |" the outer pipes are stripped and the cells become " :--- "
                // and " ---: ". Every cell must be non-empty after trimming and made only of
                // dashes, colons and spaces, so "|   |" is rejected.
                sep.trim('|')
                    .split('|')
                    .all { cell ->
                        val trimmedCell = cell.trim()
                        trimmedCell.isNotEmpty() && trimmedCell.all { it == '-' || it == ':' || it == ' ' }
                    }
            }

            if (isSeparator) {
                var tableEnd = lineIndex + 2
                // After the separator, rows are taken for as long as they are table rows.
                while (tableEnd < lines.size && isTableRow(lines[tableEnd])) {
                    tableEnd++
                }

                val lastTableLineIndex = tableEnd - 1
                // Streaming-aware: without a newline the last row may still be incomplete
                val isLastBlock = lastTableLineIndex == lines.lastIndex
                val effectiveTableEnd = if (!finalRender && isLastBlock && !hasTrailingNewline) {
                    // Current line might be partial, leave it for next rerender
                    (lastTableLineIndex - 1).coerceAtLeast(lineIndex)
                } else {
                    lastTableLineIndex
                }

                // Flush any pending regular text before adding the table
                flushRegularText()

                // Only a table with at least a header and a separator line is emitted.
                if (effectiveTableEnd >= lineIndex + 1) {
                    flushedBlocks.add(
                        Block.Table(
                            lines.subList(lineIndex, effectiveTableEnd + 1).joinToString("\n")
                        )
                    )
                }

                if (effectiveTableEnd < lastTableLineIndex) {
                    // stopped early due to partial last row -> let renderer finish the rest
                    break
                }

                // avoid rendering trailing loose row separately (only if last AND no newline)
                if (!finalRender && !hasTrailingNewline && tableEnd == lines.lastIndex && lines[lines.lastIndex].trimStart()
                        .startsWith("|")
                ) {
                    break
                }

                // Scanning resumes at the first line after the table.
                lineIndex = tableEnd
                continue
            }
        }

        // --- STREAMING LOGIC: Hold back potential tables ---
        if (!finalRender && !inCodeBlock && lines[lineIndex].trimStart().startsWith("|")) {
            // If all remaining lines start with |, we might be in the middle of a table
            val remaining = lines.drop(lineIndex)
            // While streaming, content such as "intro\n| a | b |" emits "intro" and drops the pipe
            // line from this pass, because it may be the start of a table. A later parse of the
            // longer text will see it again.
            if (remaining.all { it.isBlank() || it.trimStart().startsWith("|") }) {
                // Leave the rest out until more rows arrive
                break
            }
        }
        // --------------------------------------------------

        // Regular text line - append to accumulator
        currentRegularText.append(currentLine).append('\n')
        lineIndex++
    }

    // Flush any remaining regular text at the end
    flushRegularText()

    // Blocks are added only after all lines are handled, so they follow any blocks parseBlocks
    // added before this flush.
    blocks.addAll(flushedBlocks)
    builder.setLength(0)
}

fun extractTextBlocks(markdown: String?): String {
    // This always uses a final parse. Images, buttons and pending images are dropped, and the rest
    // is joined with blank lines between blocks.
    return parseBlocks(markdown, true)
        .filter { it is Block.RichText || it is Block.Table }
        .joinToString("\n\n") { it.raw }
        .trim()
}

// helper
private fun trimTrailingWhitespace(builder: StringBuilder) {
    // Only spaces and tabs are removed; line breaks stay, so paragraph breaks before a block are
    // kept.
    while (builder.isNotEmpty() &&
        (builder.last() == ' ' || builder.last() == '\t')
    ) {
        builder.deleteCharAt(builder.length - 1)
    }
}
