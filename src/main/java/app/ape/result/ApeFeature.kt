/*
 * The photo editing functions that the gallery picker (ApeGalleryPickerActivity) opens for. value
 * is the function code passed under "extra_ape_func_value" and shared with the demo photos
 * (DemoPhotoItem): 1 enhance, 2 old photo repair, 3 hairstyle, 4 colour filter, 5 object removal.
 * Other stands for any function the picker does not serve.
 */
package app.ape.result

enum class ApeFeature(val value: Int) {
    EnhanceImage(1),
    FixOldPhoto(2),
    ChangeHairstyle(3),
    FilterImage(4),
    RemoveObject(5),
    Other(0);

    /**
     * The demo photos ApeSelectPhotoBottomDialog offers are those whose function code (DemoPhotoItem
     * func) equals this, so it is the same code as value.
     */
    val index: Int
        get() = value

    /**
     * Key the picked photo is cached under (NewSelectPhotoBottomDialog.saveSelectionCache), the same
     * key the gallery picker and the crop screens of each function use; Other has none.
     */
    val actionKey: String
        get() = when (this) {
            EnhanceImage -> "photo_enhance"
            FixOldPhoto -> "scratch_repair"
            ChangeHairstyle -> "change_hairstyle"
            FilterImage -> "color_filter"
            RemoveObject -> "remove_object"
            Other -> ""
        }

    companion object
}
