/*
 * Hosts a ChatFragment taken from the layout and hands it the intent extras as arguments. A new
 * intent replaces those arguments and recomputes the editing and autoSpeak flags. It puts any chat
 * prompt into the input, then reinitialises the fragment and restarts observing. Pausing tells the
 * fragment whether the activity is finishing. Resuming sets pan mode, then switches back to resize
 * after one second.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.view.WindowManager
import app.callbacks.LanguageSelectTask
import app.ui.binding.ActivityChatBinding
import com.lansalix.ai.chat.ui.fragment.ChatFragment

/**
 * Use Fragment for chat
 */
open class ChatActivity : BaseActivity<ActivityChatBinding>() {

    /**
     * Set in initViews; onNewIntent and onPause use it and expect it to be initialised.
     */
    lateinit var chatFragment: ChatFragment

    final override fun createBinding(): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        chatFragment = binding.fcvFragment.getFragment()
        // Set fragment arguments
        chatFragment.arguments = intent.extras
    }

    open fun onFragmentVisibilityChanged(isVisible: Boolean) {
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return the new extras instead of the launch ones.
        setIntent(intent)
        chatFragment.apply {
            // Set fragment arguments
            arguments = intent.extras
            // Update showModelSelector flag
            isEditing = arguments?.getBoolean("key_show_model_selector", false) ?: false
            // Handle chat prompt
            arguments?.getString("chat_prompt").orEmpty().let { prompt ->
                if (prompt.isNotEmpty()) binding.chatInput.setInputText(prompt, true)
            }
            // True only when the extra from_prompt_notification is set; the language task is then
            // posted to run after the input view's pending work.
            autoSpeak = arguments?.getBoolean("from_prompt_notification", false) ?: false
            if (autoSpeak) {
                binding.chatInput.post(LanguageSelectTask(this, 0))
            }
            logPromptNotificationClick(arguments)
            // Re-initialize from new arguments
            initFromArguments()
            // Start observing data
            startObserving()
        }
    }

    final override fun onPause() {
        super.onPause()
        chatFragment.onFragmentPause(isFinishing)
    }

    final override fun onResume() {
        super.onResume()
        // Pan first, then resize after 1000 ms via a delayed post on the root view.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Restore resize mode after a short delay
        binding.root.postDelayed({
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }, 1000)
    }
}
