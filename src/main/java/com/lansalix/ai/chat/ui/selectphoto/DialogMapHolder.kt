/*
 * Pairs the dialog with the path-to-photo map, which the adapter receives as its delegate.
 */
package com.lansalix.ai.chat.ui.selectphoto

import app.selectphoto.UserCustomPhoto

class DialogMapHolder(
    @JvmField
    val dialog: NewSelectPhotoBottomDialog,
    val seen: Map<String, UserCustomPhoto>,
)
