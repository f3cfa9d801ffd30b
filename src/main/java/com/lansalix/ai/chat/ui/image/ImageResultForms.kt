/*
 * The name the image result screen gives a chat item's rating: liked (true), disliked (false) or
 * not rated (null), stored in the item's isGood.
 */
package com.lansalix.ai.chat.ui.image

import chat.ChatItem

internal var ChatItem.isLiked: Boolean?
    get() = isGood
    set(value) {
        isGood = value
    }
