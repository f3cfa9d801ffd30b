/*
 * Sets target's value to true only when a result is an AsyncImagePainter.State.Success, and to false otherwise.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import coil.compose.AsyncImagePainter

class ResultStateObserver(
    private val target: androidx.compose.runtime.MutableState<Boolean>,
) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(result: AsyncImagePainter.State) {
        target.value = result is AsyncImagePainter.State.Success
    }
}
