/*
 * Drives the math screen under Robolectric against a local backend server. The server's base URL
 * is published through the aichat.backend.url system property for as long as each test instance
 * lives. Each test builds the screen with the MathMaster assistant extra, then either types a
 * question and clicks solve or feeds a photo path through the scan round trip. It then reads the
 * next started intent from the activity's shadow. The answer tests go on to build ChatActivity
 * from that intent and poll its chat rows on the main looper until a finished answer arrives or
 * ten seconds pass.
 */
package com.lansalix.ai.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import chat.MessageType
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer

/** Math master: a typed or scanned math question opens the chat in math mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class MathMasterActivityTest {

    /**
     * Port 0 lets the server take any free port. The property is set here because Kotlin
     * initialises properties in declaration order, so the URL is in place before the activity
     * field below is built.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("aichat.backend.url", it.baseUrl()) }

    @After
    fun stop() {
        // JUnit creates a fresh instance for each test, so each test gets its own server, and both
        // the property and that server are torn down here.
        System.clearProperty("aichat.backend.url")
        backend.stop()
    }

    // As the assistant list opens it (AssistantClickListener's math branch).
    private val activity = Robolectric.buildActivity(MathMasterActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MathMasterActivity::class.java).putExtra("key_assistant", ChatAssistant.MathMaster)).setup().get()
    /**
     * These are getters rather than stored values, so each use looks the view up again on the
     * activity.
     */
    private val input get() = activity.findViewById<EditText>(R.id.etMath)!!
    private val solve get() = activity.findViewById<TextView>(R.id.btnSolve)!!

    /**
     * Returns the next intent the activity started after the click, or null when the click started
     * nothing. Reading it also removes it from the shadow's queue.
     */
    private fun solveWith(text: String): Intent? {
        input.setText(text)
        solve.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun typedQuestionOpensTheChatInMathMode() {
        val chat = solveWith("  2x + 3 = 7 \n")!!
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // Blanks around the question and its trailing newline are stripped before it is passed on.
        assertEquals("2x + 3 = 7", chat.getStringExtra("key_math_question"))
        assertTrue(chat.getBooleanExtra("key_is_math", false))
    }

    @Test
    fun blankOrEmptyQuestionIsNotSentAndLongOnesAreCut() {
        // The button follows the text: it is not clickable while the field is empty, and is
        // clickable for whitespace-only text, yet clicking with blanks still opens nothing.
        assertFalse(solve.isClickable)
        assertNull(solveWith("   "))
        assertTrue(solve.isClickable)
        assertNull(solveWith(""))
        assertFalse(solve.isClickable)

        // 2600 digits are typed but the field keeps only 2500, and the limit label shows 2500 of
        // 2500.
        input.setText("9".repeat(2600))
        assertEquals(2500, input.text.length)
        assertEquals(activity.getString(R.string.prompt_replace_limit, 2500, 2500), activity.findViewById<TextView>(R.id.tvLimit)!!.text.toString())
    }

    /**
     * Runs the scan round trip. A selected photo starts MathScanActivity for a result with the
     * photo under key_path, and the reply returns a path under key_data.
     */
    private fun scan(resultCode: Int, path: String): Intent? {
        MathMasterActivity.PhotoSelectedListener(activity).onPhotoSelected("/photos/sum.jpg", "camera")
        // Drains the plain started-activity queue so that the read at the end returns only what
        // the scan result started.
        shadowOf(activity).nextStartedActivity
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MathScanActivity::class.java.name, scan.intent.component!!.className)
        assertEquals("/photos/sum.jpg", scan.intent.getStringExtra("key_path"))
        shadowOf(activity).receiveResult(scan.intent, resultCode, Intent().putExtra("key_data", path))
        // Runs anything the result handling posted to the main looper before the started activity
        // is read.
        ShadowLooper.idleMainLooper()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun scannedPhotoOpensTheChatWithItAndACancelledOrEmptyScanDoesNothing() {
        val chat = scan(Activity.RESULT_OK, "/pic/math_scan.jpeg")!!
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("/pic/math_scan.jpeg", chat.getStringExtra("key_math_scan"))
        assertTrue(chat.getBooleanExtra("key_is_math", false))

        // Neither a cancelled scan nor an OK result with an empty path starts a chat.
        assertNull(scan(Activity.RESULT_CANCELED, "/pic/math_scan.jpeg"))
        assertNull(scan(Activity.RESULT_OK, ""))
    }

    /** Opens the chat as the math screen asked and waits for the stand-in's whole answer in it. */
    private fun answerIn(chatIntent: Intent): String? {
        // Setting up ChatActivity from the intent the math screen produced is what leads to the
        // request whose answer is awaited below.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        val rows = chat.chatFragment.getChatActions().items
        // Only the last answer row that is no longer loading counts, so a row still being filled
        // is not taken.
        fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
        val deadline = System.currentTimeMillis() + 10_000
        // Polls in 50 ms looper steps with 20 ms real sleeps, so work on other threads can post
        // back. It stops once the answer contains Backwards or after ten seconds. On a timeout it
        // returns whatever answer exists, possibly null.
        while (System.currentTimeMillis() < deadline && answer()?.contains("Backwards") != true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        return answer()
    }

    @Test
    fun aTypedQuestionIsSentAndAnswered() {
        val answer = answerIn(solveWith("2x + 3 = 7")!!)
        // The answer quotes the question it received, so finding the typed equation in it shows
        // the question reached the server.
        assertTrue(answer.toString(), answer?.contains("2x + 3 = 7") == true)
    }

    @Test
    fun aScannedPhotoIsSentAndAnswered() {
        // A 64-byte file in the app cache gives the scan a real path, and the answer reports that
        // size.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "math_scan.jpeg")
        photo.writeBytes(ByteArray(64) { it.toByte() })
        // The scan goes with no typed text: the stand-in's math route answers with the size of the
        // picture it got and quotes an empty question.
        val answer = answerIn(scan(Activity.RESULT_OK, photo.path)!!)
        assertTrue(answer.toString(), answer?.startsWith("A picture of 64 bytes. You asked: \"\"") == true)
    }
}
