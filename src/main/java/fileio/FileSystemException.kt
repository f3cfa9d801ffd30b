/*
 * Builds an IOException whose message is made from one or two files and a reason.
 */
package fileio

import java.io.File
import java.io.IOException

/**
 * An exception thrown when an I/O operation on a file fails for some reason.
 * The message names the file, the other file if the operation involves two files, and the reason.
 */
public open class FileSystemException(
    file: File,
    other: File?,
    reason: String,
) : IOException(
    buildString {
        /**
         * Message format example: file a.txt, other b.txt and reason "exists" give "a.txt ->
         * b.txt: exists"; with no other file it is "a.txt: exists".
         */
        append(file)
        if (other != null) {
            append(" -> ")
            append(other)
        }
        append(": ")
        append(reason)
    }
)
