/*
 * Exposes a BufferedReader's lines as a Sequence. Each iterator reads from the same reader, so a
 * second iteration continues where the first stopped rather than starting over.
 */
package fileio

import java.io.BufferedReader
import java.util.NoSuchElementException

/**
 * A sequence that returns the lines from the underlying [reader], using [BufferedReader.readLine] to iterate.
 */
public class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        return LineIterator()
    }

    private inner class LineIterator : Iterator<String> {
        private var nextLine: String? = null
        private var done: Boolean = false

        /**
         * Reads at most one line ahead and caches it; once readLine returns null, done blocks
         * further reads, so repeated hasNext calls never consume extra lines.
         */
        override fun hasNext(): Boolean {
            if (nextLine == null && !done) {
                nextLine = reader.readLine()
                if (nextLine == null) {
                    done = true
                }
            }
            return nextLine != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextLine
            // Clearing the cache makes the next hasNext read a fresh line.
            nextLine = null
            return answer!!
        }
    }
}
