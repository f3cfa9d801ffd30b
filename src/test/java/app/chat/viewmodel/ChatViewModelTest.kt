/*
 * Drives ChatViewModel through its static sendAnswerRequest and through sendRealtimeSearch. The
 * server is either the backend stub or a local HttpServer whose status, JSON and delay each test
 * picks. Results are collected with observeForever on the view model's LiveData. The helpers idle
 * the Robolectric main looper in a polling loop until an answer end, a row or a search row
 * appears, or until a time limit passes. The server address reaches the app through the
 * aichat.backend.url property; stop() shuts down every server started so far and clears that
 * property.
 */
package app.chat.viewmodel

import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** Sending a chat question: the view model gets the answer from the chat server, or shows its error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class ChatViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds one shutdown action per server started; stop() runs them all and empties the list.
     */
    private val stops = ArrayList<() -> Unit>()

    @After
    fun stop() {
        stops.forEach { it() }
        stops.clear()
        System.clearProperty("aichat.backend.url")
    }

    /** A chat server that answers the agent task request with the given HTTP status and JSON. */
    private fun useServer(status: Int, json: String, delayMs: Long = 0) {
        // Every path gets the same reply, sent after the request body has been read.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.requestBody.readBytes()
            // The delay leaves time for a test to cancel before the reply arrives.
            Thread.sleep(delayMs)
            val body = json.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(status, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        stops.add { server.stop(0) }
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${server.address.port}/")
    }

    private class Seen(val answers: List<String?>, val errors: List<String>, val rows: List<ChatItem>)

    /** Asks as the chat screen does (ChatFragment.sendMessage), with its default error text. */
    private fun ask(question: String): Seen {
        /**
         * answers receives each streamed answer text, errors each error message, and rows each
         * ChatItem row the model posts.
         */
        val answers = ArrayList<String?>(); val errors = ArrayList<String>(); val rows = ArrayList<ChatItem>()
        val model = ChatViewModel()
        model.answerUpdate.observeForever { answers.add(it.first.answer) }
        model.errorMessage.observeForever { errors.add(it) }
        model.answerCall.observeForever { rows.add(it) }
        /**
         * The default error text passed here is what an unrecognised server error shows, as
         * serverErrorsBecomeAnErrorRowWithTheirText checks.
         */
        ChatViewModel.sendAnswerRequest(model, app, question, null, app.getString(R.string.chat_default_errot_msg), ModelType.TYPE_GPT_3,
            false, null, "normal", false, false, emptyList<Any>(), null, null, null, null, false, 229376)
        /**
         * The wait ends at the end marker #!end--, at the first row, or after ten seconds; idling
         * the main looper delivers the posted LiveData values.
         */
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && answers.lastOrNull() != "#!end--" && rows.isEmpty()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        return Seen(answers, errors, rows)
    }

    @Test
    fun answerFromTheChatServerIsShownAndEnded() {
        val backend = BackendServer.start(0)
        stops.add { backend.stop() }
        System.setProperty("aichat.backend.url", backend.baseUrl())
        val seen = ask("how tall is the tower")
        assertTrue(seen.answers.toString(), seen.answers.any { it?.startsWith("You asked: \"how tall is the tower\"") == true })
        // The last answer update is the end marker, not text.
        assertEquals("#!end--", seen.answers.last())
        assertEquals(emptyList<String>(), seen.errors)
    }

    @Test
    fun serverErrorsBecomeAnErrorRowWithTheirText() {
        // A 503 with an empty object gives an error row with the default text and regenerate
        // offered.
        useServer(503, "{}")
        val unknown = ask("q").rows.single()
        assertEquals(MessageType.TYPE_ERROR, unknown.type)
        assertEquals(app.getString(R.string.chat_default_errot_msg), unknown.content!!.answer)
        assertTrue(unknown.isShowRegenerate)

        // Calling stop() here shuts the first server and clears the property, so the next server
        // is the only one left.
        stop()
        // ret 10221 shows the wrong_ip_desc text and offers no regenerate.
        useServer(200, """{"ret":10221,"msg":"region"}""")
        val region = ask("q").rows.single()
        assertEquals(app.getString(R.string.wrong_ip_desc), region.content!!.answer)
        assertEquals(false, region.isShowRegenerate)

        stop()
        // ret 10212 gives a limits row.
        useServer(200, """{"ret":10212,"msg":"limit"}""")
        assertEquals(MessageType.TYPE_LIMITS, ask("q").rows.single().type)
    }

    /** A real-time search (ChatFragment's web search route) answered by the limit code 10212. */
    private fun search(stopFirst: Boolean): List<ChatItem> {
        val rows = ArrayList<ChatItem>()
        val model = ChatViewModel()
        model.messageEvent.observeForever { rows.add(it) }
        model.sendRealtimeSearch(app, "q", null, null, null, false)
        // The request is cancelled right after it is sent, before the reply delayed by 300 ms can
        // arrive.
        if (stopFirst) model.cancelRequests()
        // Three seconds is well past the server's delay, so an empty list means nothing was
        // posted.
        val deadline = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < deadline && rows.isEmpty()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        return rows
    }

    @Test
    fun aLimitReplyToAStoppedSearchShowsNothing() {
        useServer(200, """{"ret":10212,"msg":"limit"}""", delayMs = 300)
        // Without cancelling, the limit reply becomes a single TYPE_LIMITS row.
        assertEquals(MessageType.TYPE_LIMITS, search(stopFirst = false).single().type)
        assertEquals(emptyList<ChatItem>(), search(stopFirst = true))
    }
}
