/*
 * Wraps the category list together with a hashCode string from JSON, exposed through
 * HashableCache.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName
import app.network.HashableCache

data class AidTextureResponseDto(
    @SerializedName("resources") val resources: List<AidTextureCategoryDto>,
    @SerializedName("hashCode") override val hashCode: String,
) : HashableCache
