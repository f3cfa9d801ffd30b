/*
 * The name the result chat's texture cells read a texture's image address by (its url).
 */
package com.lansalix.ai.chat.ui.image.resultchat

import content.catalog.TextureResourceEntity

val TextureResourceEntity.imageUrl: String
    get() = url
