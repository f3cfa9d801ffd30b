/*
 * Splits streamed answer markdown into display units and folds each task-state update into a
 * presentation that tracks how many leading units are stable. parseAnswer walks the text once. It
 * copies code-fence lines verbatim, turns in-place scanner matches into Button2 units and image
 * markdown into Image2 units, and hands the remaining text to flushSegments, which makes one Text
 * unit per user-perceived character. reduceTaskState re-parses the whole answer on each update and
 * compares the new units with the previous presentation's to decide the stable frontier.
 */
package aid.resultchat

import java.text.BreakIterator
import java.util.Locale

object AnswerContentParser {
    /**
     * Used only when a match starts exactly at the current index and its first capture group
     * parses as an Int. It is tried before imageLinkPattern.
     */
    private val scanner = Regex("\u0018/§2.\u0011\u0017\u0017Z\u0001«\u0012§P¡S¯°À8\u0012&¥ *\u00115\u0006s")
    /**
     * Group 1 is the alt text and group 2 is an http or https URL containing no whitespace and no
     * ')'.
     */
    private val imageLinkPattern = Regex("!\\[(.*?)]\\((https?://[^\\s)]+)\\)")

    fun parseAnswer(content: String): SemanticContent {
        if (content.isEmpty()) return SemanticContent(emptyList(), "", "")
        val units = mutableListOf<MessageContent>()
        val textBuffer = StringBuilder()
        var pendingContent = ""
        // True at the start of the input and after every '\n' or '\r', so fences are recognised
        // only at line starts.
        var atLineStart = true
        var insideCodeBlock = false
        var index = 0

        while (index < content.length) {
            if (atLineStart) {
                // A last line without a newline runs to the end of the content.
                val lineEnd = content.indexOf('\n', index).takeIf { it >= 0 } ?: content.length
                val line = content.substring(index, lineEnd)
                // A fence line, even an indented one, is kept as text and flips code mode. Image
                // markdown inside fenced code therefore stays plain text.
                if (line.trim().startsWith("```")) {
                    textBuffer.append(line)
                    // The newline is added only if the line actually ended with one.
                    if (lineEnd < content.length) textBuffer.append('\n')
                    insideCodeBlock = !insideCodeBlock
                    index = minOf(lineEnd + 1, content.length)
                    atLineStart = true
                    continue
                }
            }

            if (!insideCodeBlock && content.startsWith("![", index)) {
                val choiceMatch = scanner.find(content, index)?.takeIf { it.range.first == index }
                val choiceId = choiceMatch?.groupValues?.get(1)?.toIntOrNull()
                if (choiceMatch != null && choiceId != null) {
                    // Buffered text is flushed first so the units keep source order.
                    flushSegments(textBuffer, units)
                    units += MessageContent.Button(choiceId, choiceMatch.value)
                    index = choiceMatch.range.last + 1
                    atLineStart = false
                    continue
                }

                val imageMatch = imageLinkPattern.find(content, index)?.takeIf { it.range.first == index }
                if (imageMatch == null) {
                    // An unfinished image tag at the end of the stream stays pending until more text arrives
                    val candidateTail = content.substring(index)
                    // Only a tail with no line break can still be an image tag that is being
                    // streamed. If a break follows, the '!' falls through as ordinary text.
                    // Example: 'Hi ![cat](http' gives Text units 'H', 'i' and ' ' with pending
                    // tail '![cat](http', and that tail is left out of stableContent.
                    if (candidateTail.none { it == '\n' || it == '\r' }) {
                        flushSegments(textBuffer, units)
                        pendingContent = candidateTail
                        break
                    }
                } else {
                    flushSegments(textBuffer, units)
                    units += MessageContent.Image(
                        alt = imageMatch.groupValues[1],
                        url = imageMatch.groupValues[2],
                        content = imageMatch.value
                    )
                    index = imageMatch.range.last + 1
                    atLineStart = false
                    continue
                }
            }

            // Any character not consumed above is buffered until the next token or the end of
            // input.
            val character = content[index]
            textBuffer.append(character)
            atLineStart = character == '\n' || character == '\r'
            index += 1
        }

        // Flushes the trailing text. It runs after the break too, so text before a pending tail is
        // kept.
        flushSegments(textBuffer, units)
        return SemanticContent(
            units = units,
            stableContent = units.joinToString(separator = "") { it.content },
            pendingProtocolTail = pendingContent,
        )
    }

    /**
     * Rebuilds the presentation from a task state. It returns the old presentation unchanged when
     * there is no executionId, when the phase is IDLE, or while the same execution is still
     * streaming.
     */
    fun reduceTaskState(
        presentation: AidResultChatPresentation?,
        taskState: AidResultChatTaskState,
        forceBreakStableFrontier: Boolean,
    ): AidResultChatPresentation? {
        val executionId = taskState.executionId ?: return presentation
        val phase = taskState.phase
        if (phase == ExecutionContext.IDLE) return presentation
        if (presentation?.executionId == executionId && presentation.isStreaming) return presentation

        val answer = taskState.answer
        val parsed = parseAnswer(answer?.content.orEmpty())
        val nextUnits = parsed.units
        val sameExecution = presentation?.executionId == executionId
        val isFailure = phase == ExecutionContext.FAILED
        // A failure always marks every unit stable, and so does a success for an execution not
        // shown before.
        val forceRebuild = isFailure || (!sameExecution && phase == ExecutionContext.SUCCESS)

        // Example: previous units [A,B,C] with stableCount 3 and new units [A,B,D,E] give a
        // matching prefix of 2. stableCount becomes min(3,2) = 2, and D and E form the pending
        // text.
        val commonPrefixCount = if (sameExecution) {
            val previousUnits = presentation?.units.orEmpty()
            val shared = minOf(nextUnits.size, previousUnits.size)
            var index = 0
            while (index < shared && nextUnits[index] == previousUnits[index]) {
                index += 1
            }
            // Capping by the old stableCount means a unit that was pending never becomes stable
            // just by matching again.
            presentation?.stableCount?.coerceAtMost(index) ?: 0
        } else {
            0
        }

        // A new execution starts with nothing stable unless forceBreakStableFrontier is set, in
        // which case every unit is stable.
        val nextStableCount = when {
            forceRebuild -> nextUnits.size
            forceBreakStableFrontier && !sameExecution -> nextUnits.size
            !sameExecution -> 0
            else -> commonPrefixCount
        }

        // The content of every unit past the stable frontier, joined without separators.
        val displayPending = nextUnits.drop(nextStableCount).joinToString(separator = "") { it.content }
        return AidResultChatPresentation(
            executionId = executionId,
            phase = taskState.phase,
            question = taskState.question,
            answer = answer,
            replacedAnswerId = taskState.replacedAnswerId,
            answerText = answer?.content.orEmpty(),
            pendingText = displayPending,
            stableContent = parsed.stableContent,
            pendingProtocolTail = parsed.pendingProtocolTail,
            units = nextUnits,
            stableCount = nextStableCount,
            visiblePhase = phase.takeIf { it.isTerminal } ?: (if (sameExecution) presentation?.visiblePhase else null),
            isStreaming = sameExecution && presentation?.isStreaming == true,
            isPending = sameExecution && presentation?.isPending == true,
        )
    }

    /**
     * Turns the buffered text into Text units, one per merged character cluster, then clears the
     * builder. An empty buffer adds no units.
     */
    private fun flushSegments(builder: StringBuilder, units: MutableList<MessageContent>) {
        val pendingText = builder.toString()
        val mergedSegments = mutableListOf<String>()
        if (pendingText.isNotEmpty()) {
            // Locale.ROOT gives locale-independent boundaries. The merge loop below re-joins
            // neighbouring segments that belong to one visible character.
            val boundary = BreakIterator.getCharacterInstance(Locale.ROOT).apply { setText(pendingText) }
            val segments = buildList {
                var start = boundary.first()
                var end = boundary.next()
                while (end != BreakIterator.DONE) {
                    add(pendingText.substring(start, end))
                    start = end
                    end = boundary.next()
                }
            }
            segments.forEach { segment ->
                val last = mergedSegments.lastOrNull()
                if (last == null) {
                    mergedSegments += segment
                } else {
                    val lastCodePoint = Character.codePointBefore(last, last.length)
                    val firstCodePoint = Character.codePointAt(segment, 0)
                    // A segment is merged after a zero-width joiner, before one, or when it begins
                    // with a combining mark, a variation selector, an emoji skin-tone modifier or
                    // a tag character. It is also merged as the '\n' of a CRLF pair, or as a
                    // regional indicator that completes a pair.
                    val shouldMerge =
                        lastCodePoint == 0x200D ||
                        firstCodePoint == 0x200D ||
                            Character.getType(firstCodePoint).let {
                                it == Character.NON_SPACING_MARK.toInt() ||
                                    it == Character.COMBINING_SPACING_MARK.toInt() ||
                                    it == Character.ENCLOSING_MARK.toInt()
                            } ||
                            firstCodePoint in 0xFE00..0xFE0F ||
                            firstCodePoint in 0xE0100..0xE01EF ||
                            firstCodePoint in 0x1F3FB..0x1F3FF ||
                            firstCodePoint in 0xE0020..0xE007F ||
                            (lastCodePoint == '\r'.code && firstCodePoint == '\n'.code) ||
                            (
                                firstCodePoint in 0x1F1E6..0x1F1FF &&
                                    run {
                                        // Counts the regional indicators at the end of the
                                        // previous segment. With one, the count is odd, so the new
                                        // indicator joins it into a flag. With two, a complete
                                        // flag is already there, so a new segment starts.
                                        var regionalIndicatorCount = 0
                                        var index = last.length
                                        while (index > 0) {
                                            val codePoint = Character.codePointBefore(last, index)
                                            if (codePoint !in 0x1F1E6..0x1F1FF) break
                                            regionalIndicatorCount += 1
                                            index -= Character.charCount(codePoint)
                                        }
                                        regionalIndicatorCount % 2 != 0
                                    }
                                )
                    if (shouldMerge) {
                        mergedSegments[mergedSegments.lastIndex] = last + segment
                    } else {
                        mergedSegments += segment
                    }
                }
            }
        }
        units += mergedSegments.map { MessageContent.Text(it) }
        builder.setLength(0)
    }
}
