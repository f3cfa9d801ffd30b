/*
 * Views of activity_voice_chat: the listening and answering animations, the microphone and
 * cancel buttons, the state text and the voice-style row.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. The root and layoutVoiceStyle are held as plain View.
 */
class ActivityVoiceChatBinding private constructor(
    private val rootView: View,
    val animListening: LottieAnimationView,
    val animVoiceChat: LottieAnimationView,
    val ivMicrophone: ImageView,
    val ivPage: ImageView,
    val ivVoiceChatCancel: ImageView,
    val layoutVoiceStyle: View,
    val tvVoiceChatState: TextView,
    val tvVoiceStyle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityVoiceChatBinding {
            // attachToRoot is false, so inflate returns the layout root itself, which is what bind
            // must receive.
            val root = inflater.inflate(R.layout.activity_voice_chat, parent, false)
            // With attachToParent true but a null parent, the safe call skips addView instead of
            // throwing, and the root is returned unattached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws when a view of the layout is missing, naming its id. */
        @JvmStatic
        fun bind(rootView: View): ActivityVoiceChatBinding {
            // bind reads the views by position, so this id order must match the constructor
            // arguments below. Inserting an id here shifts every later cast.
            val ids = intArrayOf(
                R.id.anim_listening, R.id.anim_voice_chat, R.id.ivMicrophone, R.id.iv_page,
                R.id.iv_voice_chat_cancel, R.id.layout_voice_style, R.id.tv_voice_chat_state, R.id.tvVoiceStyle,
            )
            // map stops at the first missing id and throws, so only that id is named. For example,
            // a missing iv_page is reported even if tvVoiceStyle is also absent.
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(rootView, id)
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            }
            // Types are checked only after all eight lookups succeed, so a view with the right id
            // but another class throws ClassCastException here. views[5] is kept as a plain View.
            return ActivityVoiceChatBinding(
                rootView, views[0] as LottieAnimationView, views[1] as LottieAnimationView, views[2] as ImageView,
                views[3] as ImageView, views[4] as ImageView, views[5], views[6] as TextView, views[7] as TextView,
            )
        }
    }
}
