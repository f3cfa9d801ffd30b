/*
 * Handles clicks for the chat screen's menu, choosing what to do from the action code fixed at
 * construction. Code 0 closes the menu, and 1 opens the action bar and sets each item's enabled
 * look and handler. Code 2 closes the menu and hides the bar again, and any other code switches
 * the fragment to the Bard model. Action 1 wires the stop button to a new instance with action 2,
 * so the two codes work as an open and close pair on the same fragment.
 */
package app.chat.ui2

import android.graphics.Color
import android.view.View
import app.binding.ChatScreenBinding
import app.chat.support.logAnalyticsEvent
import app.chat.ui.DisabledClickListener
import app.chat.ui.ModelType
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.tencent.mmkv.MMKV

internal class ChatClickListener2(
    private val fragment: ChatFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.dismissMenu()
            }

            1 -> {
                logAnalyticsEvent(null, "ac_chatai_menu_click")
                // The cast assumes the fragment's binding is a ChatScreenBinding, and any other
                // type throws ClassCastException here.
                val binding = fragment.binding as ChatScreenBinding
                val actionBinding = binding.actionBar
                actionBinding.root.visibility = View.VISIBLE
                binding.viewMore.visibility = View.VISIBLE
                // The value stored under this key, with false as the default, seeds the switch,
                // but the else branch below sets it back to unchecked when follow-up questions
                // cannot be used.
                val flowOn = MMKV.i().b("key_is_flow_up_questions_enabled", false)
                actionBinding.flowUpSwitch.isChecked = flowOn
                // The follow-up switch is usable only when the input can send, the chat is not a
                // mind map, and the model is neither Grok nor Bard; failing any one check disables
                // it and greys the label.
                if (fragment.getInputState()
                        .canSend() && !fragment.isMindMap && fragment.chatType != ModelType.TYPE_GROK && fragment.chatType != ModelType.TYPE_BARD
                ) {
                    actionBinding.flowUpSwitch.isEnabled = true
                    actionBinding.flowUpLabel.setTextColor(Color.parseColor("#FFFFFFFF")) // white
                } else {
                    actionBinding.flowUpSwitch.isChecked = false
                    actionBinding.flowUpSwitch.isEnabled = false
                    actionBinding.flowUpLabel.setTextColor(Color.parseColor("#30FFFFFF"))
                }

                // While a reply is generating, the button closes the menu through action 2;
                // otherwise it gets a DisabledClickListener with code 2 and greyed colours.
                if (fragment.isGenerating) {
                    actionBinding.aagButton.setOnClickListener(ChatClickListener2(fragment, 2))
                    actionBinding.aagIcon.setImageResource(R.drawable.ic_stop_hk)
                    actionBinding.aagLabel.apply {
                        setTextColor(Color.parseColor("#ffffff"))
                    }
                } else {
                    actionBinding.aagButton.setOnClickListener(DisabledClickListener(2))
                    actionBinding.aagIcon.setImageResource(R.drawable.ic_autochat_gray_hk)
                    actionBinding.aagLabel.apply {
                        setTextColor(Color.parseColor("#30FFFFFF"))
                    }
                }

                // Only the three GPT model types go on to the assistant check below; every other
                // model greys the action button and returns early, so the rest of the setup is
                // skipped.
                when (fragment.chatType) {
                    ModelType.TYPE_GPT_3, ModelType.TYPE_GPT_4O, ModelType.TYPE_GPT_4 -> {}
                    else -> {
                        actionBinding.actionButton
                            .setOnClickListener(EmptyClickListener())
                        actionBinding.actionLabel
                            .setTextColor(Color.parseColor("#30FFFFFF"))
                        actionBinding.actionIcon.setAlpha(0.3f)
                        return
                    }
                }
                // With a GPT model, the action button is enabled only when the fragment has no
                // assistant set.
                if (fragment.assistant != null) {
                    actionBinding.actionButton
                        .setOnClickListener(EmptyClickListener())
                    actionBinding.actionLabel
                        .setTextColor(Color.parseColor("#30FFFFFF"))
                    actionBinding.actionIcon.setAlpha(0.3f)
                } else {

                    actionBinding.actionButton.apply {
                        setOnClickListener(ChatActionClickListener(fragment, 2))
                        setClickable(true)
                    }
                    actionBinding.actionLabel.apply {
                        setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    actionBinding.actionIcon.setAlpha(1f)
                }
            }

            2 -> {
                fragment.dismissMenu()
                val binding = fragment.binding as ChatScreenBinding
                binding.actionBar.root.visibility = View.GONE
                binding.viewMore.visibility = View.GONE
            }

            else -> {
                // Any code outside 0 to 2 lands here, and the third argument to switchModel is
                // passed as true.
                fragment.switchModel(ModelType.TYPE_BARD, R.string.model_bard, true)
            }
        }
    }

}
