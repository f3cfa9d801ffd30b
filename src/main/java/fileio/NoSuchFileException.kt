package fileio

import java.io.File

/**
 * An exception thrown when an I/O operation on a file fails because it was operating on a non-existent file.
 */
public class NoSuchFileException(
    file: File,
    other: File?,
    reason: String,
) : FileSystemException(file, other, reason)
