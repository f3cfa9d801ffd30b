/*
 * Deletes the file at each path and ignores whether each deletion succeeded.
 */
package com.lansalix.ai.chat.ui.fragment

import java.io.File

internal fun deleteTempFiles(paths: List<String>) {
    for (path in paths) {
        File(path).delete()
    }
}
