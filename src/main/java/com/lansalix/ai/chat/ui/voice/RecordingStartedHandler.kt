/*
 * Reacts to the recorder starting to capture speech. When listening is not allowed, it pauses the
 * recorder and stops there. Otherwise it sets isResponding, which RecordingCompleteUpload
 * requires, stamps muteStartTime and logs speak_start.
 */
package com.lansalix.ai.chat.ui.voice

import android.os.SystemClock
import app.chat.support.ExoPlayerHolder
import app.voice.VoiceRecorder

class RecordingStartedHandler(private val activity: VoiceChatActivity) {
    fun run() {
        if (!activity.canStartListening()) {
            activity.voiceRecorder?.state = VoiceRecorder.RecorderState.Paused
            return
        }
        
        activity.isMonitoring = false
        activity.isResponding = true

        val now = SystemClock.elapsedRealtime()
        activity.muteStartTime = now

        activity.logVoiceEvent("speak_start", activity.muteStartTime)

        activity.cancelSilenceReminder()

        if (activity.voiceState == VoiceState.IdleState) {
            activity.showListeningState()
        }

        // Speech during playback stops the player and marks the view model as speaking.
        if (activity.voiceState == VoiceState.ReplayingState) {
            activity.voiceViewModel.speaking.value = true
            ExoPlayerHolder.stopPlayer()
        }
    }
}
