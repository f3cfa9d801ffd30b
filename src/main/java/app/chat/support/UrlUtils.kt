/*
 * The link checks of AppUtilsKt (isValidUrl, isYoutubeUrl) under the UrlUtils name the web-link
 * input sheet calls them by.
 */
package app.chat.support

object UrlUtils {

    /** An http(s) URL of at most 200 characters. */
    @JvmStatic
    fun isValidUrl(url: String): Boolean = app.chat.support.isValidUrl(url)

    /** A URL whose host is one of YouTube's hosts. */
    @JvmStatic
    fun isYoutubeUrl(url: String): Boolean = app.chat.support.isYoutubeUrl(url)
}
