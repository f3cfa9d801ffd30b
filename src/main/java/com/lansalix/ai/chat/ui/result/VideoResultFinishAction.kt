/*
 * Closes the result activity when invoked as a no-argument callback.
 */
package com.lansalix.ai.chat.ui.result

internal class VideoResultFinishAction(private val activity: VideoResultActivity) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
