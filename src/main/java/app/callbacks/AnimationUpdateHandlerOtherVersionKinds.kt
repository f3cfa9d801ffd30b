/*
 * Kind 0 of app.callbacks.AnimationUpdateHandler, kept here as it stood, out of the build (see
 * README): the pulse of the chat's voice button while it is held, written against another
 * version's chat fragment binding (voiceLayout.voiceButton; this version's ChatFragmentBinding has
 * no voice layout, and its speech panel layout is empty). Only app.callbacks.VoiceInputCallback,
 * the hold-to-talk handler of that version, builds the handler with kind 0.
 */
package app.callbacks

import android.animation.ValueAnimator
import app.ui.binding.ChatFragmentBinding
import com.lansalix.ai.chat.ui.fragment.ChatFragment

internal fun runAnimationUpdateHandlerOtherVersionKind(target: Any, kind: Int, animation: ValueAnimator) {
        when (kind) {
            0 -> {
                run {
                    val fragment = target as ChatFragment
                    // Kind 0 needs a Float animator; giving scaleX and scaleY the same value keeps
                    // the button's proportions.
                    val value = animation.animatedValue as Float
                    val btn = (fragment.binding as ChatFragmentBinding).voiceLayout.voiceButton
                    btn.scaleX = value
                    btn.scaleY = value
                }
            }
        }
}
