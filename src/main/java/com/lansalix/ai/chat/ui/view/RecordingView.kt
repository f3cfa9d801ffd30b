/*
 * The chat screen's recording indicator (recording_view in fragment_chat): it shows while the
 * speech input is active and carries the activated state while a recording runs; when the
 * recording ends it is hidden again.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isRecording: Boolean = false
        private set

    /** Shows the indicator when the speech input opens, hides it when it closes. */
    fun setActive(active: Boolean) {
        visibility = if (active) VISIBLE else GONE
    }

    /** Marks a running recording; ending the recording also hides the indicator. */
    fun setRecording(recording: Boolean) {
        isRecording = recording
        isActivated = recording
        if (!recording) {
            visibility = GONE
        }
    }
}
