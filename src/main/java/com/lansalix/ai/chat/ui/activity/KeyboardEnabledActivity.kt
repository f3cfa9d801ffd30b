/*
 * Shows a screen for trying out the keyboard once it is the current input method: a text field
 * with a live character counter, a back button and a shortcut to the system input-method settings.
 * createBinding inflates the layout and checks that every required view exists before wrapping
 * some of them in KeyboardEnabledBinding, which the other methods cast `binding` to. onStart sends
 * the user to KeyboardSetupActivity and finishes if this keyboard is not current; otherwise it
 * registers a content observer on the default input method setting. onStop hides the soft keyboard
 * and unregisters that observer, and onResume waits 300 ms before focusing the field and forcing
 * the keyboard open.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import bindings.KeyboardEnabledBinding
import com.alvatra.keyboard.Util.InputMethodUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import app.ui.callbacks2.KeyboardSettingObserver
import views.ViewFinder
import java.util.Locale

class KeyboardEnabledActivity : BaseActivity<ViewBinding>() {

    /**
     * Assigned only when onStart gets past the current-IME check. While it is null, the safe call
     * in onStop short-circuits and never reads the uninitialized defIMEObserver.
     */
    private var defImeResolver: ContentResolver? = null

    /**
     * lateinit and set only in onStart after the redirect check, so reading it before then throws.
     * onStop reaches it only through the nullable defImeResolver.
     */
    private lateinit var defIMEObserver: KeyboardSettingObserver

    /**
     * Resolved on first use, which happens in the delayed task posted by onResume.
     */
    private val inputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Each required view is looked up in a fixed order, and `id` is updated before each lookup, so
     * a missing view makes the exception name the first absent ID. Views that are only checked,
     * such as iv_allow and the iv_app images, must exist in the layout but are not kept in the
     * binding.
     */
    override fun createBinding(): ViewBinding {
        // Inflated without a parent, and the root is later cast to ConstraintLayout, so the
        // layout's root must be one.
        val view = layoutInflater.inflate(R.layout.activity_keyboard_enabled, null, false)
        var id = R.id.back_iv
        val backIv = ViewFinder.find(id, view) as ImageView?
        if (backIv != null) {
            id = R.id.edit
            val edit = ViewFinder.find(id, view) as EditTextWithScrollView?
            if (edit != null) {
                id = R.id.iv_allow
                if ((ViewFinder.find(id, view) as ImageView?) != null) {
                    id = R.id.iv_app1
                    if ((ViewFinder.find(id, view) as ImageView?) != null) {
                        id = R.id.iv_app2
                        if ((ViewFinder.find(id, view) as ImageView?) != null) {
                            id = R.id.iv_app3
                            if ((ViewFinder.find(id, view) as ImageView?) != null) {
                                id = R.id.iv_app4
                                if ((ViewFinder.find(id, view) as ImageView?) != null) {
                                    id = R.id.iv_app5
                                    if ((ViewFinder.find(id, view) as ImageView?) != null) {
                                        id = R.id.iv_setting
                                        val settingIv = ViewFinder.find(id, view) as ImageView?
                                        if (settingIv != null) {
                                            id = R.id.tv_desc
                                            if ((ViewFinder.find(id, view) as TextView?) != null) {
                                                id = R.id.tv_limit
                                                val tvLimit = ViewFinder.find(id, view) as TextView?
                                                if (tvLimit != null) {
                                                    id = R.id.tv_title
                                                    if ((ViewFinder.find(id, view) as TextView?) != null) {
                                                        return KeyboardEnabledBinding(
                                                            backIv,
                                                            settingIv,
                                                            tvLimit,
                                                            view as ConstraintLayout,
                                                            edit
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
        // Reached only when a lookup returned null, and `id` still holds that view's ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        (binding as KeyboardEnabledBinding).backIv.setOnClickListener {
            finish()
        }

        (binding as KeyboardEnabledBinding).settingIv.setOnClickListener {
            // Opens the system input-method settings screen.
            startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
        }

        (binding as KeyboardEnabledBinding).edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // afterTextChanged runs once per change, so the counter is recomputed after typing,
            // pasting and deleting alike.
            override fun afterTextChanged(s: Editable?) {
                updateCounter()
            }

        })

        // Called once up front so the counter shows the starting length before any edit, for
        // example 0 for an empty field.
        updateCounter()
    }

    /**
     * Formats the field's current length into prompt_limit_500 with Locale.ROOT, so the digits
     * stay ASCII whatever the device locale is. The string must take an integer as its first
     * format argument.
     */
    fun updateCounter() {
        (binding as KeyboardEnabledBinding).tvLimit.text = String.format(
            Locale.ROOT,
            resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.prompt_limit_500),
            (binding as KeyboardEnabledBinding).edit.text.length
        )
    }

    /**
     * showSoftInput needs the field focused in an attached window, which is why the call is posted
     * with a 300 ms delay instead of made at once.
     */
    override fun onResume() {
        super.onResume()

        (binding as KeyboardEnabledBinding).edit.postDelayed({
            try {
                (binding as KeyboardEnabledBinding).edit.requestFocus()

                // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which onStop
                // does.
                inputMethodManager.showSoftInput((binding as KeyboardEnabledBinding).edit, InputMethodManager.SHOW_FORCED)
            } catch (e: Exception) {
                // A failure while focusing or showing the keyboard is only logged, and the screen
                // stays usable without the keyboard.
                e.printStackTrace()
            }

        }, 300)
    }

    override fun onStart() {
        super.onStart()

        // The check runs on every start, so if the user switched to another keyboard while away,
        // coming back lands on the setup screen instead.
        if (!InputMethodUtils.isImeCurrent(this)) {
            startActivity(Intent(this, KeyboardSetupActivity::class.java))
            finish()
            // Returning here skips observer registration, so on a first start defImeResolver stays
            // null and onStop unregisters nothing.
            return
        }

        // Watches the secure setting that holds the default input method, which changes when the
        // user picks another keyboard. notifyForDescendants is false.
        val uri = Settings.Secure.getUriFor("default_input_method")
        // A new observer is created on each start. Handler() binds its callbacks to the looper of
        // the thread running onStart.
        defIMEObserver = KeyboardSettingObserver(this, Handler())
        defImeResolver = getContentResolver()
        defImeResolver?.registerContentObserver(uri, false, defIMEObserver)
    }

    override fun onStop() {
        super.onStop()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the keyboard that onResume forced open.
        imm.hideSoftInputFromWindow((binding as KeyboardEnabledBinding).edit.windowToken, 0)
        // Pairs with the registration in onStart, so the observer is registered only while the
        // screen is started.
        defImeResolver?.unregisterContentObserver(defIMEObserver)
    }

    companion object {
        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val DEFAULT_STATE = 0
    }
}
