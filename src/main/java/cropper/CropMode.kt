/*
 * The size groups of the crop screen (BaseCropActivity): classic aspect ratios, social media
 * sizes and marketplace sizes.
 */
package cropper

enum class CropMode {
    STANDARD,
    MEDIA,
    MARKET,
}
