/*
 * Exposes the buffer of a ByteArrayOutputStream without copying it.
 */
package fileio

import java.io.ByteArrayOutputStream

class ExposedByteArrayStream(size: Int) : ByteArrayOutputStream(size) {
    /** The stream's internal buffer, returned without copying. */
    val buffer: ByteArray
        get() {
            return buf
        }
}
