/*
 * Exercises LatinIME as a service built by Robolectric. focus() makes an EditText's input
 * connection the service's current one through the reflected doStartInput, and inputView()
 * attaches the keyboard view over that field's activity, so clicks and touches on its keys reach
 * the field. The tests cover panel switching, the edit panel's cursor and clipboard keys, typed
 * codes and text, the static clipboard history mClipArray and its reload by a new service, and the
 * prompt tabs against a local BackendServer. mClipArray outlives each service, so the tests that
 * count it clear it first.
 */
package com.android.inputmethod.latin

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.inputmethodservice.InputMethodService
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lansalix.ai.chat.AppStartTest
import emoji.keyboard.emoticonkeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The AI keyboard (input method): its keys type into the focused field, its panels are reached from its view, and it keeps the clipboard history its panel shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class LatinIMETest {

    /**
     * Only create() runs, so the service has no input connection until focus() supplies one.
     */
    private fun keyboard() = Robolectric.buildService(LatinIME::class.java).create().get()

    /** The system starts the keyboard on a focused field: the field's connection becomes the current one. */
    private fun focus(ime: LatinIME): EditText {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity).also { activity.setContentView(it); it.requestFocus() }
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info)
        // doStartInput is reached by reflection. With restarting false, it starts input on this
        // field as a fresh start.
        InputMethodService::class.java.getDeclaredMethod("doStartInput", InputConnection::class.java, EditorInfo::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(ime, connection, info, false)
        return field
    }

    /** The keyboard's view as the system shows it, over the field's screen. */
    private fun inputView(ime: LatinIME, field: EditText): View = ime.onCreateInputView().also {
        (field.context as Activity).addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    @Test
    fun thePanelKeysShowTheClipboardAndEditPanelsAndBackShowsTheMainPanel() {
        // mClipArray is static, so clips from earlier tests would otherwise show in the clipboard
        // panel.
        LatinIME.mClipArray.clear()
        val ime = keyboard()
        val field = focus(ime)
        val view = inputView(ime, field)
        val panels = listOf(R.id.prompts_container_view, R.id.clip_board_view, R.id.edit_panel_view).map { view.findViewById<View>(it)!! }
        // The panels read as main, clipboard, edit, so [true, false, false] means only the main
        // panel is shown.
        val shown = { panels.map { it.visibility == View.VISIBLE } }
        assertEquals(listOf(true, false, false), shown())
        (ime.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("t", "copied words"))
        // Idling delivers the clipboard change to the keyboard, so the clip is in its history
        // before the panel opens.
        ShadowLooper.idleMainLooper()

        view.findViewById<View>(R.id.clip_board)!!.performClick()
        assertEquals(listOf(false, true, false), shown())
        panels[1].findViewById<TextView>(R.id.text_1)!!.performClick() // the newest clip goes into the field
        assertEquals("copied words", field.text.toString())
        panels[1].findViewById<View>(R.id.back_btn)!!.performClick()
        assertEquals(listOf(true, false, false), shown())

        view.findViewById<View>(R.id.edit_panel_key)!!.performClick()
        assertEquals(listOf(false, false, true), shown())
        panels[2].findViewById<View>(R.id.back_button)!!.performClick()
        assertEquals(listOf(true, false, false), shown())
    }

    @Test
    fun theEditPanelKeysMoveSelectCopyPasteAndClearInTheField() {
        val ime = keyboard()
        // Selection at 7 is the end of "one two".
        val field = focus(ime).apply { setText("one two"); setSelection(7) }
        val view = inputView(ime, field)
        view.findViewById<View>(R.id.edit_panel_key)!!.performClick()
        val panel = view.findViewById<View>(R.id.edit_panel_view)!!
        val tap = { id: Int -> panel.findViewById<View>(id)!!.performClick() }
        // The arrow keys act on touch (they repeat while held).
        val press = { id: Int ->
            val key = panel.findViewById<View>(id)!!
            key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        val selection = { field.selectionStart to field.selectionEnd }

        press(R.id.left_button)
        // Left from 7 gives 6.
        assertEquals(6 to 6, selection())
        tap(R.id.home_button)
        assertEquals(0 to 0, selection())
        tap(R.id.select_button) // selection on: moves extend it
        repeat(3) { press(R.id.right_button) }
        // With selection on, three right presses from 0 select 0 to 3, the word "one".
        assertEquals(0 to 3, selection())
        tap(R.id.copy_button)
        tap(R.id.select_button) // selection off
        tap(R.id.end_button)
        assertEquals(7 to 7, selection())
        tap(R.id.paste_button)
        // Pasting "one" at 7 gives "one twoone", ten characters, so All below selects 0 to 10.
        assertEquals("one twoone", field.text.toString())
        tap(R.id.all_button)
        assertEquals(0 to 10, selection())
        tap(R.id.clear_button)
        assertEquals("", field.text.toString())
    }

    @Test
    fun keysTypeIntoTheFocusedFieldAndDeleteRemovesTheSelectionFirst() {
        val ime = keyboard()
        val field = focus(ime)
        ime.onCodeInput('h'.code, 0, 0, false)
        ime.onTextInput("ello world")
        // 0x1F600 is a code point above the 16-bit range, so it reaches the field as the surrogate
        // pair checked below.
        ime.onCodeInput(0x1F600, 0, 0, false)
        assertEquals("hello world\uD83D\uDE00", field.text.toString())
        // The selection 5 to 11 covers " world", so delete removes exactly that and keeps the
        // emoji.
        field.setSelection(5, 11)
        ime.onCodeInput(LatinIME.CODE_DELETE, 0, 0, false)
        assertEquals("hello\uD83D\uDE00", field.text.toString())
        // The switch-to-main code must leave the field's text unchanged.
        ime.onCodeInput(LatinIME.CODE_SWITCH_TO_MAIN, 0, 0, false)
        assertEquals("hello\uD83D\uDE00", field.text.toString())
    }

    @Test
    fun copiedTextsAreKeptNewestFirstOnceEachAndLastAcrossRestarts() {
        LatinIME.mClipArray.clear()
        val ime = keyboard()
        val clipboard = ime.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        (1..13).forEach { clipboard.setPrimaryClip(ClipData.newPlainText("t", "copy $it")) }
        // Fifteen clips in all: a two-line variant of "copy 5", then a repeat of "copy 12".
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "copy 5\nsecond line"))
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "copy 12"))
        ShadowLooper.idleMainLooper()
        val kept = LatinIME.mClipArray.map { it.mText }
        // Twelve texts are kept even though fourteen distinct texts were copied.
        assertEquals(12, kept.size)
        // The repeated "copy 12" moves to the front instead of being added twice, and the two-line
        // text is kept apart from "copy 5"; "copy 12" sat between 13 and 11 before.
        assertEquals(listOf("copy 12", "copy 5\nsecond line", "copy 13", "copy 11"), kept.take(4))
        assertEquals(1, kept.count { it == "copy 12" })

        LatinIME.mClipArray.clear()
        keyboard()
        // A new service fills the cleared static list with the same texts in the same order, so
        // the history persists beyond one service instance.
        assertEquals(kept, LatinIME.mClipArray.map { it.mText })
    }

    @Test
    fun tappedPromptsSendTheFieldTextAndApplyPutsTheAnswerInTheField() {
        // Port 0 lets the system pick a free port, and the property points the keyboard at that
        // server.
        val backend = BackendServer.start(0)
        System.setProperty("aichat.backend.url", backend.baseUrl())
        try {
            val ime = keyboard()
            val field = focus(ime).apply { setText("fix my text") }
            val panel = inputView(ime, field)
            // Polls for up to 20 s, idling the main looper each time so results posted from
            // background threads are delivered.
            val until = { done: () -> Boolean ->
                val end = System.currentTimeMillis() + 20_000
                while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
            }
            val tabs = panel.findViewById<TabLayout>(R.id.tab_layout)!!
            // The tabs arrive from the backend, so the test waits until index 3 exists.
            until { tabs.tabCount > 3 }
            val result = panel.findViewById<TextView>(R.id.tv_result_content)!!
            tabs.getTabAt(3)!!.view.performClick() // "Continue text": the field's text goes into its prompt
            until { panel.findViewById<View>(R.id.iv_refresh)!!.visibility == View.VISIBLE } // the stream ended
            // The quoted part shows the prompt sent: that tab's prompt text followed by the
            // field's text.
            assertEquals("You asked: \"Keyboard prompt feature continue text prompt: fix my text\" (9 words). Backwards: text my fix prompt: text continue feature prompt Keyboard", result.text.toString())
            tabs.getTabAt(1)!!.view.performClick() // "Ask AI": the field's text is the question
            until { panel.findViewById<View>(R.id.iv_refresh)!!.visibility == View.VISIBLE } // the stream ended
            panel.findViewById<View>(R.id.tv_btn)!!.performClick() // "Apply"
            // Apply leaves only the answer in the field, replacing "fix my text".
            assertEquals("You asked: \"fix my text\" (3 words). Backwards: text my fix", field.text.toString())
        } finally {
            // Stopping the server and clearing the property keeps later tests from reaching this
            // server.
            backend.stop()
            System.clearProperty("aichat.backend.url")
        }
    }
}
