/*
 * File helpers under the name the chat screen calls them by; the files live in the app's own
 * storage, as getOrCreateFile makes them.
 */
package app.chat.support

import android.content.Context
import java.io.File

object FileUtils {

    /** The file fileName under subDir (created if missing) of the app's storage, e.g. "pic". */
    fun createFile(context: Context, fileName: String, subDir: String?): File = getOrCreateFile(context, fileName, subDir)
}
