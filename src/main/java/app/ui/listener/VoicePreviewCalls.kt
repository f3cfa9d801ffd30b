/*
 * The calls VoiceStyleLoader makes under its own names: the preview callback takes the sample's
 * URL, and the timbre request takes the loader's map of nullable values.
 */
package app.ui.listener

import app.network.ApiService
import com.lansalix.ai.chat.network.bean.ApiResponse

/** Plays the sample at url (VoicePreviewCallback.invoke). */
fun VoicePreviewCallback.onPreviewUrl(url: String) {
    invoke(url)
}

/** The timbre request with a map whose values may be null, as Gson writes them the same way. */
@Suppress("UNCHECKED_CAST")
suspend fun ApiService.getTimbreTemplates(body: HashMap<String, Any?>): ApiResponse<Any> =
    getTimbreTemplates(body as HashMap<String, Any>)

/** The saved app locale (LanguageUtils.getSavedLocale) as the property the loader reads. */
val app.chat.support.LanguageUtils.savedLocale: java.util.Locale
    get() = getSavedLocale()
