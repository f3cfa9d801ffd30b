/*
 * A file path with an optional demo, where an empty path or EMPTY itself counts as empty.
 */
package app.chat.generate

import app.avg.compose.AvgDemo

data class UploadFile(val path: String,val demo : AvgDemo?) {
    val isEmpty = path.isEmpty() || this == EMPTY
    val isNotEmpty = !isEmpty
    val hasDemo : Boolean = demo != null
    companion object{
        @JvmField
        val EMPTY = UploadFile("",null)

        /** EMPTY, under the name LanguageSelectionState starts its two slots with. */
        @JvmField
        val DEFAULT: UploadFile = EMPTY
    }
}
