/*
 * Ends one recording turn and hands its audio file to the chat view model for upload. run proceeds
 * only while isResponding is true, which RecordingStartedHandler sets, and clears it at once, so a
 * repeated call for the same turn returns early. It then logs speak_end with the stored start
 * time, shows Loading and tracks the file before the upload begins.
 */
package com.lansalix.ai.chat.ui.voice

import app.chat.support.EventTracker
import app.chat.support.ThinkingInteractionContext
import app.voice.UploadCallback
import java.io.File

class RecordingCompleteUpload(
    private val activity: VoiceChatActivity,
    private val file: File,
) {
    fun run() {
        if (!activity.isResponding || !activity.canStartListening()) {
            return
        }

        activity.isMonitoring = false
        activity.isResponding = false

        activity.muteStartTime?.let { activity.logVoiceEvent("speak_end", it) }
        activity.muteStartTime = null

        activity.cancelSilenceReminder()

        activity.applyVoiceState(VoiceState.LoadingState)
        // Wall-clock seconds with integer division, so 12_345 ms becomes 12; muteStartTime uses
        // the elapsed-realtime clock instead.
        activity.startTimeSec = System.currentTimeMillis() / 1000
        EventTracker.reportFileEventWithDefaults(
            ThinkingInteractionContext("chat", featureName = "Voice Chat"),
            "audio",
            "upload",
            file = file,
        )
        // The same trace goes to both uploadVoice and UploadCallback, which links the callback to
        // this upload.
        val uploadTrace = EventTracker.createFileRecord("chat", "audio", file)
        val viewModel = activity.chatViewModel
        viewModel.uploadVoice(
            activity,
            uploadTrace,
            file,
            UploadCallback(activity, uploadTrace),
        )
    }
}
