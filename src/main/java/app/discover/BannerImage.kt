/*
 * Models the image a discover card shows: a drawable, a Lottie asset with fallback drawable, or a
 * remote media resource.
 */
package app.discover

import content.catalog.MediaResource

sealed interface BannerImage {
    data class Drawable(val id: Int) : BannerImage
    data class Lottie(val asset: String, val fallback: Int) : BannerImage
    data class Remote(val image: MediaResource) : BannerImage
}
