package app.discover

/**
 * One card shown in the discover lists. [onClick] is null when the card can't be clicked.
 */
data class DiscoverCard(
    val key: String,
    val title: String,
    val subtitle: String = "",
    val image: BannerImage,
    val onClick: (() -> Unit)?,
    val onExposure: (() -> Unit)? = null,
) {
    /** The subtitle and the image under the names DiscoverAdapter binds. */
    val description: String get() = subtitle
    val artwork: BannerImage get() = image

    /** The click under the name FeatureCardBinder checks: null when the card leads nowhere. */
    @JvmField
    val deepLink: (() -> Unit)? = onClick
}
