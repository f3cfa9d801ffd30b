package com.android.inputmethod.latin

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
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

/** The AI keyboard (input method): its keys type into the focused field, and it keeps the clipboard history its panel shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class LatinIMETest {

    private fun keyboard() = Robolectric.buildService(LatinIME::class.java).create().get()

    /** The system starts the keyboard on a focused field: the field's connection becomes the current one. */
    private fun focus(ime: LatinIME): EditText {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity).also { activity.setContentView(it); it.requestFocus() }
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info)
        InputMethodService::class.java.getDeclaredMethod("doStartInput", InputConnection::class.java, EditorInfo::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(ime, connection, info, false)
        return field
    }

    @Test
    fun keysTypeIntoTheFocusedFieldAndDeleteRemovesTheSelectionFirst() {
        val ime = keyboard()
        val field = focus(ime)
        ime.onCodeInput('h'.code, 0, 0, false)
        ime.onTextInput("ello world")
        ime.onCodeInput(0x1F600, 0, 0, false)
        assertEquals("hello world\uD83D\uDE00", field.text.toString())
        field.setSelection(5, 11)
        ime.onCodeInput(LatinIME.CODE_DELETE, 0, 0, false)
        assertEquals("hello\uD83D\uDE00", field.text.toString())
        ime.onCodeInput(LatinIME.CODE_SWITCH_TO_MAIN, 0, 0, false)
        assertEquals("hello\uD83D\uDE00", field.text.toString())
    }

    @Test
    fun copiedTextsAreKeptNewestFirstOnceEachAndLastAcrossRestarts() {
        LatinIME.mClipArray.clear()
        val ime = keyboard()
        val clipboard = ime.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        (1..13).forEach { clipboard.setPrimaryClip(ClipData.newPlainText("t", "copy $it")) }
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "copy 5\nsecond line"))
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "copy 12"))
        ShadowLooper.idleMainLooper()
        val kept = LatinIME.mClipArray.map { it.mText }
        assertEquals(12, kept.size)
        assertEquals(listOf("copy 12", "copy 5\nsecond line", "copy 13", "copy 11"), kept.take(4))
        assertEquals(1, kept.count { it == "copy 12" })

        LatinIME.mClipArray.clear()
        keyboard()
        assertEquals(kept, LatinIME.mClipArray.map { it.mText })
    }

    @Test
    fun aTappedPromptAsksAboutTheFieldTextAndApplyPutsTheAnswerInTheField() {
        val backend = BackendServer.start(0)
        System.setProperty("aichat.backend.url", backend.baseUrl())
        try {
            val ime = keyboard()
            val field = focus(ime).apply { setText("fix my text") }
            val panel = ime.onCreateInputView()
            (field.context as Activity).addContentView(panel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val until = { done: () -> Boolean ->
                val end = System.currentTimeMillis() + 20_000
                while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
            }
            val tabs = panel.findViewById<TabLayout>(R.id.tab_layout)!!
            until { tabs.tabCount > 1 }
            tabs.getTabAt(1)!!.view.performClick() // "Ask AI": the field's text is the question
            until { panel.findViewById<View>(R.id.iv_refresh)!!.visibility == View.VISIBLE } // the stream ended
            panel.findViewById<View>(R.id.tv_btn)!!.performClick() // "Apply"
            assertEquals("You asked: \"fix my text\" (3 words). Backwards: text my fix", field.text.toString())
        } finally {
            backend.stop()
            System.clearProperty("aichat.backend.url")
        }
    }
}
