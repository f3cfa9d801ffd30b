/*
 * Collects a Reader's characters into a String in fixed-size chunks.
 */
package fileio

import java.io.Reader
import java.io.StringWriter

/**
 * Reads this reader to its end and returns everything read as a String.
 *
 * @throws java.io.IOException if an I/O error occurs.
 */
public fun Reader.readText(): String {
    val buffer = StringWriter()
    val chunk = CharArray(DEFAULT_BUFFER_SIZE)
    var chars = read(chunk)
    // read returns -1 at end of input; any other count, including 0, is appended and reading
    // continues.
    while (chars >= 0) {
        buffer.write(chunk, 0, chars)
        chars = read(chunk)
    }
    return buffer.toString()
}
