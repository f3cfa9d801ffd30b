/*
 * Gson model of the logo maker style config: the list of styles and the config's hash code.
 */
package app.logo.style

import app.network.HashableCache
import com.google.gson.annotations.SerializedName

data class StyleListLogoResponse(
    @field:SerializedName("styles")
    val styles: List<LogoStyle>,

    @field:SerializedName("hashcode")
    private val hashCodeKey: String = "",
) : HashableCache {
    // The config's "hashcode": CachedConfig stores a fetched list only when it differs.
    override val hashCode: String get() = hashCodeKey
}
