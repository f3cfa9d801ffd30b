/*
 * Builds cache keys from Uri values, adding the current night-mode bits only for android.resource
 * URIs, so light and dark variants of a resource get separate keys.
 */
package cachekeys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import imaging.KeyContext

class ResourceUriKeyFactory : CacheKeyFactory<Any> {
    override fun buildKey(value: Any, keyContext: KeyContext): String {
        val uri = value as Uri
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return uri.toString()
        }
        // Masking uiMode keeps only the night bits, which are appended in decimal, for example 32
        // when UI_MODE_NIGHT_YES is set.
        val nightMode = keyContext.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return uri.toString() + '-' + nightMode
    }
}
