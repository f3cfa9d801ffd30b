/*
 * Failure on a directory, carrying the same message format.
 */
package fileio

import java.io.File

public class DirectoryException(file: File, other: File?, reason: String) :
    FileSystemException(file, other, reason)
