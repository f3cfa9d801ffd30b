/*
 * Acts on a yes/no answer: only true passes the screen, its enhancer and its current image path to
 * handleResult.
 */
package com.lansalix.ai.chat.ui.image.enhancement

import utils.handleResult

class ResultCallback(private val activity: ImageEnhancerResultActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // The completion callback given is EnhanceCompleteCallback, which stores the finished
        // image's path and loads it.
        confirmed.takeIf { it }?.run { handleResult(activity,activity.enhancer,activity.imagePath, EnhanceCompleteCallback(activity)) }
    }

}
