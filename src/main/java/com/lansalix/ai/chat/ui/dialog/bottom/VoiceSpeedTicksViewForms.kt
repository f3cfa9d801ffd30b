/*
 * The speed slider's value setter in the call form SelectVoiceBottomDialog uses
 * (setValue(speed)); it sets the value property, which snaps to the nearest step and redraws.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import com.lansalix.ai.chat.ui.view.VoiceSpeedTicksView

fun VoiceSpeedTicksView.setValue(speed: Float) {
    value = speed
}
