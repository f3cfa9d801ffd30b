/*
 * The layout a native ad is drawn into and the ids of its views inside it: title, description,
 * main image, icon, call-to-action button and the ad-choices options view. 0 means the layout has
 * no such view.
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
    // The star-rating container, a ViewGroup; 0 as well when the layout has none.
    @JvmField var ratingId: Int = 0
    // The advertiser's TextView; 0 as well when the layout has none.
    @JvmField var advertiserId: Int = 0
}
