/*
 * Gson model of the logo maker style config: the list of styles.
 */
package app.logo.style

import com.google.gson.annotations.SerializedName

data class StyleListLogoResponse(
    @field:SerializedName("styles")
    val styles: List<LogoStyle>,
)
