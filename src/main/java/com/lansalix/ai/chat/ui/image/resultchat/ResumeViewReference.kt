/*
 * Opens the gallery through the activity when invoked.
 */
package com.lansalix.ai.chat.ui.image.resultchat

/**
 * Bound reference to [AidResultChatActivity.launchGallery].
 */
class ResumeViewReference(
    private val activity: AidResultChatActivity,
) : Function0<Unit> {

    override operator fun invoke() {
        activity.launchGallery()
    }
}
