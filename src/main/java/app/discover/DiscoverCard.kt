package app.discover

/**
 * One card shown in the discover lists. [onClick] is null when the card can't be clicked.
 */
data class DiscoverCard(
    val key: String,
    val title: String,
    val description: String = "",
    val artwork: BannerImage,
    val onClick: (() -> Unit)?,
    val onExposure: (() -> Unit)? = null,
)
