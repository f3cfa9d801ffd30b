/*
 * The ratio groups of the image crop screen (BaseAPGCropActivity). RatioBar picks each group's
 * entries by ordinal: the first two take the platform size lists, the third (STANDARD, the one
 * the screen shows) its fixed aspect ratios with 3:4 preselected, the ratio showBitmap sets.
 */
package ratio

import cropper.CropSizeLists
import cropper.SizeSubBean

enum class RatioType {
    MEDIA,
    MARKET,
    STANDARD,
}

/** The entries of the first group: the social media sizes the crop screens share. */
fun standardRatios(): List<SizeSubBean> = CropSizeLists.socialMediaSizes()

/** The entries of the second group: the marketplace sizes. */
fun secondaryRatios(): List<SizeSubBean> = CropSizeLists.marketplaceSizes()
