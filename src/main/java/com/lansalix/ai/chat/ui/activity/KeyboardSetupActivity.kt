/*
 * Guides the user through turning the keyboard on: first enabling it in system settings, then
 * choosing it as the current input method. updateSetupState checks whether the keyboard is enabled
 * and shows either the enable-step group or the switch-step group, relabelling the setup button to
 * match. The button's click handler makes the same check to open either the system settings or the
 * input-method picker. onStart refreshes that state and moves to KeyboardEnabledActivity once the
 * keyboard is current; otherwise it registers observers for the enabled-methods and default-method
 * settings, which onStop unregisters. initViews colors the quoted "AI Chat" phrase inside two step
 * texts.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import bindings.KeyboardSetupBinding
import com.alvatra.keyboard.Util.InputMethodUtils
import com.android.inputmethod.latin.setup.SetupActivity
import com.lansalix.ai.chat.assistant.robot.R
import observers.DefaultImeObserver
import app.ui.callbacks2.KeyboardSetupObserver
import app.chat.support.ColoredText
import views.ViewFinder

class KeyboardSetupActivity : BaseActivity<ViewBinding>() {

    /**
     * lateinit and assigned only when onStart gets past the current-IME check. onStop reads it
     * only behind the enableImeObserver null check, which covers the case where onStart returned
     * early.
     */
    private lateinit var enableIMEResolver: ContentResolver
    /**
     * Non-null only after registration, and onStop uses it as the sign that enableIMEResolver was
     * set.
     */
    private var enableImeObserver: KeyboardSetupObserver? = null

    /**
     * Null until onStart registers the default-IME observer. The safe call in onStop then skips
     * reading the uninitialized defIMEObserver.
     */
    private var defImeResolver: ContentResolver? = null
    private lateinit var defIMEObserver: DefaultImeObserver

    /**
     * Uses the same fail-first lookup as the other screens: every listed view must exist, only
     * seven are passed to KeyboardSetupBinding, and the exception names the first missing ID.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_keyboard_setup, null, false)
        var id = R.id.back_iv
        val backIv = ViewFinder.find(id, view) as ImageView?
        if (backIv != null) {
            id = R.id.enable_group
            val enableGroup = ViewFinder.find(id, view) as Group?
            if (enableGroup != null) {
                id = R.id.iv_enable
                if ((ViewFinder.find(id, view) as ImageView?) != null) {
                    id = R.id.iv_enable_step1_circle
                    if ((ViewFinder.find(id, view) as ImageView?) != null) {
                        id = R.id.iv_enable_step2_circle
                        if ((ViewFinder.find(id, view) as ImageView?) != null) {
                            id = R.id.iv_switch
                            if ((ViewFinder.find(id, view) as ImageView?) != null) {
                                id = R.id.iv_switch_step1_circle
                                if ((ViewFinder.find(id, view) as ImageView?) != null) {
                                    id = R.id.switch_group
                                    val switchGroup = ViewFinder.find(id, view) as Group?
                                    if (switchGroup != null) {
                                        id = R.id.tv_enable_step1
                                        if ((ViewFinder.find(id, view) as TextView?) != null) {
                                            id = R.id.tv_enable_step2
                                            val tvEnableStep2 = ViewFinder.find(id, view) as TextView?
                                            if (tvEnableStep2 != null) {
                                                id = R.id.tv_setup
                                                val tvSetup = ViewFinder.find(id, view) as TextView?
                                                if (tvSetup != null) {
                                                    id = R.id.tv_switch_step1
                                                    val tvSwitchStep1 = ViewFinder.find(id, view) as TextView?
                                                    if (tvSwitchStep1 != null) {
                                                        id = R.id.tv_title
                                                        if ((ViewFinder.find(id, view) as TextView?) != null) {
                                                            return KeyboardSetupBinding(
                                                                view as ConstraintLayout,
                                                                backIv,
                                                                enableGroup,
                                                                switchGroup,
                                                                tvEnableStep2,
                                                                tvSetup,
                                                                tvSwitchStep1
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {

        (binding as KeyboardSetupBinding).backIv.setOnClickListener {
            finish()
        }

        (binding as KeyboardSetupBinding).tvSetup.setOnClickListener {
            // Follows the same branch as updateSetupState. An enabled keyboard can be chosen from
            // the picker at once, while a disabled one must first be switched on in settings.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (SetupActivity.isThisImeEnabled(this, imm)) {
                // Shows the system dialog that lists the enabled input methods.
                imm.showInputMethodPicker()
            } else {
                val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                // FLAG_ACTIVITY_NEW_TASK launches the settings screen in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

        // The step text comes from resources, but the phrase to color is a fixed literal. If the
        // localized text lacks that exact quoted phrase, indexOf returns -1 and no span is
        // applied.
        val enableText: String = resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.keyboard_setup_enable_step2_text)
        val enableColoredTexts = arrayListOf(ColoredText(text = "\"AI Chat\"", color = -0x1))
        (binding as KeyboardSetupBinding).tvEnableStep2.text = SpannableStringBuilder(enableText).apply {
            for (coloredText in enableColoredTexts) {
                // Only the first occurrence is colored. For example, if the phrase starts at index
                // 10, its 9 characters with quotes get a span from 10 to 19.
                val startIndex = enableText.indexOf(coloredText.text)
                // break rather than continue, so a missing phrase also stops any later entries
                // from being colored. Each list holds one entry.
                if (startIndex < 0) break

                val endIndex = startIndex + coloredText.text.length

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
                // either edge of the span.
                setSpan(ForegroundColorSpan(coloredText.color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Applies the same highlighting to the switch-step text.
        val oneText: String = resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.keyboard_setup_switch_step1_text)
        val oneColoredTexts = arrayListOf(ColoredText(text = "\"AI Chat\"", color = -0x1))
        (binding as KeyboardSetupBinding).tvSwitchStep1.text = SpannableStringBuilder(oneText).apply {
            for (coloredText in oneColoredTexts) {
                val startIndex = oneText.indexOf(coloredText.text)
                if (startIndex < 0) break

                val endIndex = startIndex + coloredText.text.length

                setSpan(ForegroundColorSpan(coloredText.color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Reads the enabled status fresh from InputMethodManager on every call. It does not check
     * whether the keyboard is current; onStart handles that separately.
     */
    fun updateSetupState() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val isIMEEnabled = SetupActivity.isThisImeEnabled(this, imm)
        if (!isIMEEnabled) {
            (binding as KeyboardSetupBinding).enableGroup.visibility = View.VISIBLE
            (binding as KeyboardSetupBinding).switchGroup.visibility = View.GONE
            (binding as KeyboardSetupBinding).tvSetup.text = resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.keyboard_setup_enable_step1_text)
            // Returning early keeps the switch group hidden until the keyboard is enabled.
            return
        }

        (binding as KeyboardSetupBinding).enableGroup.visibility = View.GONE
        (binding as KeyboardSetupBinding).switchGroup.visibility = View.VISIBLE
        (binding as KeyboardSetupBinding).tvSetup.text = resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.keyboard_setup_switch_step1_text)
    }

    override fun onStart() {
        super.onStart()
        // The state is refreshed before the redirect check, so the screen reflects any change the
        // user made in system settings while away.
        updateSetupState()

        // Once this keyboard is current, setup is complete and the enabled screen takes over. The
        // return skips observer registration.
        if (InputMethodUtils.isImeCurrent(this)) {
            startActivity(Intent(this, KeyboardEnabledActivity::class.java))
            finish()
            return
        }

        val resolver = getContentResolver()
        enableIMEResolver = resolver
        // This setting changes when the user enables or disables an input method in system
        // settings.
        val uri = Settings.Secure.getUriFor("enabled_input_methods")
        enableImeObserver = KeyboardSetupObserver(this, Handler())
        // The !! cannot fail here because the observer was assigned on the line above.
        enableIMEResolver.registerContentObserver(uri, false, enableImeObserver!!)

        // This setting changes when the user picks another current keyboard, for example from the
        // picker opened by tvSetup.
        val uri2 = Settings.Secure.getUriFor("default_input_method")
        defIMEObserver = DefaultImeObserver(this, Handler())
        defImeResolver = getContentResolver()
        defImeResolver?.registerContentObserver(uri2, false, defIMEObserver)
    }

    override fun onStop() {
        super.onStop()
        // let skips unregistering when onStart returned early, so the uninitialized
        // enableIMEResolver is not read.
        enableImeObserver?.let { enableIMEResolver.unregisterContentObserver(it) }
        // The safe call short-circuits when defImeResolver is null, so the lateinit defIMEObserver
        // is not read then.
        defImeResolver?.unregisterContentObserver(defIMEObserver)
    }

    companion object {
        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val zero = 0
    }
}
