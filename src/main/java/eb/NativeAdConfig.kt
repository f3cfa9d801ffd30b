/*
 * The layout a native ad is drawn into and the ids of its views inside it: title, description,
 * main image, icon, call-to-action button, the ad-choices options view, the star-rating container
 * and the advertiser's text. 0 means the layout has no such view.
 */
package eb

class NativeAdConfig {
    @JvmField var layoutId: Int = 0
    @JvmField var titleId: Int = 0
    @JvmField var descId: Int = 0
    @JvmField var imageId: Int = 0
    @JvmField var iconId: Int = 0
    @JvmField var actionId: Int = 0
    @JvmField var optionsViewId: Int = 0
    // The star-rating container, a ViewGroup.
    @JvmField var ratingId: Int = 0
    // The advertiser's TextView.
    @JvmField var advertiserId: Int = 0
}
