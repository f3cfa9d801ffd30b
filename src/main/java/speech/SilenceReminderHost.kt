/*
 * The voice chat screen that a silence timer belongs to; the timer's delay runs in its
 * lifecycle scope.
 */
package speech

import com.lansalix.ai.chat.ui.voice.VoiceChatActivity

class SilenceReminderHost(val activity: VoiceChatActivity)
