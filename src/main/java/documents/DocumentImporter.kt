/*
 * Turns a content URI into a file under the app's documents directory, and searches sorted span
 * lists. getOrCopyDocument gets a name from resolveDisplayName, which may query the provider up to
 * three times through queryFirst. It then copies the stream with copyUriToFile only when no file
 * of that name exists yet. The find functions binary-search spans ordered by index, line or
 * vertical position, and forEachInRange walks forward from the result of findByIndex.
 */
// The span searches are the minifier's copies of Compose text's paragraph lookups; they read its
// internal ParagraphInfo and TextRange's packed form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package documents

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.compose.ui.text.ParagraphInfo as Span
import androidx.compose.ui.text.TextRange
import java.io.File

/**
 * Helper for opening a document exposed by a content URI as a real [File] on
 * disk, plus binary searches over ordered [Span] lists.
 */
object DocumentImporter {

    /**
     * Resolves a local [File] for [uri] in the app's `documents` directory,
     * copying the content there unless a file of that name already exists.
     */
    @JvmStatic
    @Throws(FileAccessException::class)
    fun getOrCopyDocument(context: Context, uri: Uri): File {
        return try {
            // External app storage is preferred; internal filesDir is used when
            // getExternalFilesDir returns null, as it does when shared storage is unavailable.
            val baseDir = (context.getExternalFilesDir(null) ?: context.filesDir)!!
            val docsDir = File(baseDir, "documents")

            val fileName = resolveDisplayName(context.contentResolver, uri)
            // resolveDisplayName can return an empty string when the display-name column is empty
            // and neither fallback yields a name, so emptiness is rejected here as well.
            if (fileName.isEmpty()) throw SourceNameNotFoundException()

            if (!docsDir.exists()) {
                docsDir.mkdirs()
            }

            // Only the last path segment is used so the name can't leave the directory.
            val destFile = File(docsDir, File(fileName).name)

            // A same-named file left by an earlier import is returned as it is, without comparing
            // its content to the URI's.
            if (destFile.exists()) {
                // Use the existing local copy
            } else {
                copyUriToFile(context.contentResolver, uri, destFile)
            }

            destFile
        } catch (e: Exception) {
            // Any Exception raised above, including SourceNameNotFoundException, is rethrown as
            // FileAccessException carrying only the original message.
            throw FileAccessException(e.message)
        }
    }

    /**
     * Resolves a file name for [uri] from the `DISPLAY_NAME` column, falling
     * back to the `DATA` column's basename and then to the `title` plus an
     * extension derived from `mime_type`.
     */
    @JvmStatic
    @Throws(SourceNameNotFoundException::class)
    fun resolveDisplayName(resolver: ContentResolver, uri: Uri): String {
        // 1. The provider's display name.
        var fileName = resolver.queryFirst(uri) { getString(getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) }

        // 2. Fall back to the DATA column's basename.
        if (fileName.isNullOrEmpty()) {
            val dataPath = resolver.queryFirst(uri) {
                getString(getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
            }
            if (dataPath != null) {
                // Keeps the text after the last slash, so "/a/b/report.pdf" gives "report.pdf"; a
                // path with no slash is kept whole.
                fileName = dataPath.substringAfterLast('/')
            }
        }

        // 3. Rebuild the name from the `title` and `mime_type` columns.
        if (fileName.isNullOrEmpty()) {
            resolver.queryFirst(uri) {
                // A missing title column falls back to a name built from the current time in
                // milliseconds.
                val title = try {
                    getString(getColumnIndexOrThrow("title"))
                } catch (e: Exception) {
                    "shared_${System.currentTimeMillis()}"
                }
                // A missing mime_type column throws here, which queryFirst turns into null,
                // leaving fileName unchanged.
                val mimeUrl = getString(getColumnIndexOrThrow("mime_type"))
                val ext = when (mimeUrl) {
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> "docx"
                    "application/msword" -> "doc"
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> "pptx"
                    "application/vnd.ms-powerpoint" -> "ppt"
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> "xlsx"
                    "application/vnd.ms-excel" -> "xls"
                    "text/plain" -> "txt"
                    "text/csv" -> "csv"
                    "application/pdf" -> "pdf"
                    else -> null
                }
                // For example, title "notes" with text/plain gives "notes.txt"; an unrecognised
                // MIME type yields null, so no name is produced.
                if (ext != null) "$title.$ext" else null
            }?.let { fileName = it }
        }

        // Null here means every step failed; an empty string left by step 1 or 2 is returned as it
        // is.
        return fileName ?: throw SourceNameNotFoundException()
    }

    /**
     * Runs [read] against the first row of a `SELECT *` query on [uri].
     *
     * Failures (missing columns, revoked access, etc.) yield `null` rather
     * than throwing.
     */
    private fun <T : Any> ContentResolver.queryFirst(uri: Uri, read: Cursor.() -> T?): T? = try {
        // A null cursor from query yields null, and use closes the cursor after read runs, even if
        // read throws.
        query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.read() else null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Copies the binary content of [sourceUri] into [destFile]; does nothing
     * if the provider returns no stream.
     */
    @JvmStatic
    @Throws(CopyException::class)
    fun copyUriToFile(resolver: ContentResolver, sourceUri: Uri, destFile: File) {
        try {
            // A null stream skips the copy entirely, so destFile is not created; use closes both
            // streams.
            resolver.openInputStream(sourceUri)?.use { input ->
                try {
                    destFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                } catch (e: Exception) {
                    // A partial copy is removed so a later import copies again.
                    destFile.delete()
                    throw e
                }
            }
        } catch (e: Exception) {
            // Failures while opening, reading or writing are reported as CopyException, passing
            // only the original message.
            throw CopyException(e.message)
        }
    }

    /**
     * Binary search for the span whose `[startIndex, endIndex)` contains
     * [index]; returns `-(insertionPoint + 1)` if none does.
     */
    @JvmStatic
    fun findByIndex(index: Int, spans: List<Span>): Int = spans.binarySearch { span ->
        when {
            // A positive result means the span lies after index, a negative one before it. With
            // spans [0,5) and [5,9), index 5 gives -1 for the first span, since endIndex is
            // exclusive, and 0 for the second.
            span.startIndex > index -> 1
            span.endIndex <= index -> -1
            else -> 0
        }
    }

    /**
     * Binary search for the span whose `[startLine, endLine)` contains [line];
     * returns `-(insertionPoint + 1)` if none does.
     */
    @JvmStatic
    fun findByLine(line: Int, spans: ArrayList<Span>): Int = spans.binarySearch { span ->
        when {
            span.startLineIndex > line -> 1
            span.endLineIndex <= line -> -1
            else -> 0
        }
    }

    /**
     * Finds the span whose `[top, bottom)` contains [position], clamping to the
     * first span at or above zero and to the last span past the bottom.
     */
    @JvmStatic
    fun findByPosition(spans: ArrayList<Span>, position: Float): Int {
        // Positions at or above the top map to the first span without touching the list; the next
        // check calls last(), which throws on an empty list.
        if (position <= 0f) {
            return 0
        }
        if (position >= spans.last().bottom) {
            return spans.lastIndex
        }
        // Between the two clamps, a position that falls in a gap between spans gives a negative
        // insertion result, as in findByIndex.
        return spans.binarySearch { span ->
            when {
                span.top > position -> 1
                span.bottom <= position -> -1
                else -> 0
            }
        }
    }

    /**
     * Calls [action] for every non-empty span starting before the end of
     * [range], beginning with the span that holds the start of [range].
     */
    @JvmStatic
    fun forEachInRange(spans: ArrayList<Span>, range: Long, action: (Span) -> Unit) {
        // Starts at the span holding the lower bound given by TextRangeUtils.min; spans must be
        // sorted by startIndex for the break below to hold.
        var index = findByIndex(TextRange(range).min, spans)
        val size = spans.size
        while (index < size) {
            val span = spans[index]
            // With bounds 3 and 8 over [0,5), [5,9) and [9,12), the first two spans are visited,
            // and the third ends the walk because 9 is at least 8.
            if (span.startIndex >= TextRange(range).max) {
                break
            }
            if (span.startIndex != span.endIndex) {
                action(span)
            }
            index++
        }
    }
}
