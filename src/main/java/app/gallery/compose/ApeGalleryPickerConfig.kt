/*
 * Per-picker settings: title and header resources, photo type, demo items.
 */
package app.gallery.compose

internal data class ApeGalleryPickerConfig(
        @JvmField
        val titleRes: Int,
        @JvmField
        val headerImageRes: Int,
        val customPhotoType: String,
        val demoItems: ArrayList<String>,
)
