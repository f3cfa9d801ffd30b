package com.criteo.publisher.advancednative

import androidx.annotation.Keep
import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Contains the available native media content for native ad format.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CriteoMedia(
    /**
     * url of the media content to be displayed
     */
    @Json(name = "imageUrl")
    @field:Internal("AdMob Adapter")
    val imageUrl: URL
) {

    companion object {

        /**
         * Creates an instance of CriteoMedia
         *
         * @param url
         * Url of the image.
         *
         * @return an instance of CriteoMedia
         */
        @JvmStatic
        fun create(url: URL) = CriteoMedia(url)
    }
}
