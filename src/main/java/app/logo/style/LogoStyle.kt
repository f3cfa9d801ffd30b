/*
 * One style of the logo maker, as the style config ("logo_maker_style") lists it: id, VIP tier
 * (1 for styles that need a subscription), name, preview image and the category it is shown
 * under.
 */
package app.logo.style

import com.google.gson.annotations.SerializedName

data class LogoStyle(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("is_vip")
    val tier: Int,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("preview_url")
    val previewUrl: String,
    @field:SerializedName("category_id")
    val categoryId: Int? = null,
)
