/*
 * Runs FeedbackActivity against a local HttpServer. The server's loopback address reaches the app
 * through the "aichat.backend.url" system property. Each posted body is queued for the test, and
 * the reply is a JSON envelope whose ret value the test chooses. send fills the form, submits it,
 * takes the posted body and then pumps the main looper until a toast appears. The tests check the
 * sent fields, the toast text and whether the screen closes. The property is set when the test
 * instance is built, before any activity starts, and @After clears it.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The feedback screen: the chosen topics, text and email go to the feedback service and the answer is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class FeedbackActivityTest {

    /**
     * Carries request bodies from the server's thread to the test thread, and poll waits for them
     * with a timeout.
     */
    private val received = LinkedBlockingQueue<String>()
    /**
     * Read when each request arrives, so a test can change it before calling send. 200 leads to
     * the success toast and 500 to the retry toast.
     */
    private var ret = 200
    /**
     * Port 0 lets the system pick a free port. JUnit builds a new instance for each test, so each
     * test gets its own server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v2/feedbackinsert") { ex ->
            received.add(ex.requestBody.readBytes().decodeToString())
            val reply = """{"ret":$ret,"msg":"","data":null}""".toByteArray()
            // The length sent matches the reply bytes exactly, and closing the body ends the
            // exchange.
            ex.sendResponseHeaders(200, reply.size.toLong()); ex.responseBody.use { it.write(reply) }
        }
        start()
        // Set after start() so address.port is the real bound port.
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${address.port}/")
    }

    @After
    fun stop() {
        // Cleared so nothing later is pointed at the stopped server.
        System.clearProperty("aichat.backend.url")
        server.stop(0)
    }

    /**
     * topic is the adapter position of the topic row to tick, and null submits with no topic
     * chosen.
     */
    private fun send(topic: Int?): Pair<FeedbackActivity, JSONObject> {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        if (topic != null) {
            val topics = screen.findViewById<RecyclerView>(R.id.recycler_choose)!!
            // Scrolling and then measuring and laying out at a fixed 1080x1920 binds the row's
            // view holder, which findViewHolderForAdapterPosition needs.
            topics.scrollToPosition(topic)
            topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            topics.layout(0, 0, 1080, 1920)
            topics.findViewHolderForAdapterPosition(topic)!!.itemView.performClick()
        }
        screen.findViewById<EditText>(R.id.et_detail)!!.setText("The answer stops halfway through")
        screen.findViewById<EditText>(R.id.et_email)!!.setText("ann@mail.test")
        screen.findViewById<View>(R.id.fl_submit)!!.performClick()
        // Waits up to 10 s for the request, and the !! fails the test if none arrived.
        val body = JSONObject(received.poll(10, TimeUnit.SECONDS)!!)
        val deadline = System.currentTimeMillis() + 5_000
        // The answer is handled on the main looper, so the loop idles it in 20 ms steps for at
        // most 5 s until a toast exists.
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return screen to body
    }

    /**
     * The toast uses a custom view, so its text comes from text_message.
     */
    private fun toastText() = ShadowToast.getLatestToast()!!.view!!.findViewById<TextView>(R.id.text_message)!!.text.toString()

    @Test
    fun sentFeedbackCarriesTopicTextAndEmailAndClosesTheScreen() {
        val (screen, body) = send(topic = 2)
        assertEquals("ann@mail.test", body.getString("email"))
        // option is an array of objects, each holding an answer array. Position 2 must map to the
        // bug category.
        assertEquals(screen.getString(R.string.feedback_category_bug), body.getJSONArray("option").getJSONObject(0).getJSONArray("answer").getString(0))
        // content is an array, so its string form is searched and shown on failure.
        assertTrue(body.getJSONArray("content").toString(), body.getJSONArray("content").toString().contains("The answer stops halfway through"))
        assertEquals(screen.getString(R.string.send_successfully), toastText())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aTooShortTextIsNotSentAndItsErrorShowsOnlyThen() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val error = screen.findViewById<View>(R.id.tv_detail_error)!!
        assertEquals(View.INVISIBLE, error.visibility)
        screen.findViewById<EditText>(R.id.et_detail)!!.setText("Too short")
        screen.findViewById<EditText>(R.id.et_email)!!.setText("ann@mail.test")
        screen.findViewById<View>(R.id.fl_submit)!!.performClick()
        assertEquals(View.VISIBLE, error.visibility)
        // A null after 1 s means nothing was sent.
        assertEquals(null, received.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun aRefusedSendAsksToTryAgainAndKeepsTheScreen() {
        // Set before send so the server's reply reports failure.
        ret = 500
        val (screen, _) = send(topic = null)
        assertEquals(screen.getString(R.string.try_again), toastText())
        assertFalse(screen.isFinishing)
    }
}
