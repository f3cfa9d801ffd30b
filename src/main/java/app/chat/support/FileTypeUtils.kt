/*
 * The document types the chat accepts as files, as the document importer names them
 * (DocumentImporter: pdf, doc/docx, ppt/pptx, xls/xlsx, txt and csv). It gives the MIME types for
 * the document picker, finds a supported extension in a file name or link, and gives the icon and
 * the type text the chat's file row shows for an extension.
 */
package app.chat.support

import com.lansalix.ai.chat.assistant.robot.R
import java.util.Locale

object FileTypeUtils {
    @JvmField
    val instance: FileTypeUtils = this

    /** What the document picker offers, the same types DocumentImporter turns into extensions. */
    @JvmField
    val supportedMimeTypes: Array<String> = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "text/plain",
        "text/csv",
    )

    private val supportedExtensions = setOf("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "csv")

    /**
     * The supported extension of fileName, lower-cased, else that of supportedOptions (a second
     * name or link the caller has, such as the file's url), else null. A link's query and
     * fragment are not part of its extension: "a/b.PDF?x=1" gives "pdf".
     */
    @JvmStatic
    fun findSupportedExtension(fileName: String?, supportedOptions: String?): String? {
        for (candidate in listOf(fileName, supportedOptions)) {
            val path = candidate?.substringBefore('#')?.substringBefore('?') ?: continue
            val extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)
            if (extension in supportedExtensions) {
                return extension
            }
        }
        return null
    }

    /** The file row's icon for an extension and the type text shown next to it ("PDF", "DOCX"). */
    @JvmStatic
    fun getFileTypeInfo(extension: String): Pair<Int, String> {
        val lower = extension.lowercase(Locale.ROOT)
        val icon = when (lower) {
            "doc", "docx" -> R.drawable.ic_file_word
            "ppt", "pptx" -> R.drawable.ic_file_ppt
            "xls", "xlsx", "csv" -> R.drawable.ic_file_excel
            "txt" -> R.drawable.ic_file_txt
            else -> R.drawable.ic_file_pdf
        }
        return icon to lower.uppercase(Locale.ROOT)
    }
}
