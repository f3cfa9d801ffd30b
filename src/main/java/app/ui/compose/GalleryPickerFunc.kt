/*
 * Pairs a key and func string with a callback taking a string result.
 */
package app.ui.compose

data class GalleryPickerFunc(
    val key: String,
    val func: String,
    val onResult: (String) -> Unit,
)
