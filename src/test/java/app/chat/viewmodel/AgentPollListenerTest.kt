/*
 * Serves a fixed SSE body from a local HttpServer and passes it through OkHttp's EventSources into
 * an AgentPollListener. The test then suspends until the listener resumes the continuation with
 * the folded AgentV4PollState. Each test reads the answer text, conversation id, image URL and
 * outcome from that state. isSuccessful either returns normally or throws an IOException carrying
 * the failure text. The callback passed last collects each event the listener reports, so the
 * events can be counted.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.AgentStreamEvent
import com.lansalix.ai.chat.network.bean.response.AgentV4PollState
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicBoolean

/** The agent answer streams in over SSE; AgentPollListener folds it into an AgentV4PollState, as ChatViewModel joins them. */
class AgentPollListenerTest {

    /**
     * The server only starts inside poll, once its context is set, so poll can be called at most
     * once per test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    private fun poll(stream: String, seen: MutableList<AgentStreamEvent> = ArrayList()): AgentV4PollState {
        server.createContext("/agent") { ex ->
            val bytes = stream.toByteArray()
            ex.responseHeaders.add("Content-Type", "text/event-stream")
            // The whole stream goes out as one body with a known length, after which the response
            // ends and the listener sees the stream close.
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/agent").build()
        return runBlocking {
            // poll blocks until the listener resumes this continuation with the state it was
            // given.
            suspendCancellableCoroutine { continuation ->
                EventSources.createFactory(OkHttpClient()).newEventSource(
                    request, AgentPollListener(AtomicBoolean(false), continuation, AgentV4PollState()) { seen.add(it) })
            }
        }
    }

    @Test
    fun streamedTokensMakeTheAnswerAndDoneEndsIt() {
        val seen = ArrayList<AgentStreamEvent>()
        // The stream holds two content chunks, a done event carrying an image URL, and one more
        // chunk after done.
        val state = poll(
            "data: {\"code\":200,\"data\":{\"type\":\"streaming\",\"content\":\"Hel\",\"status\":1,\"conversation_id\":\"c1\"}}\n\n" +
                // ret stands for code, and a JSON string under data is unwrapped
                "data: {\"ret\":200,\"data\":\"{\\\"content\\\":\\\"lo\\\",\\\"status\\\":1}\"}\nevent: streaming\n\n" +
                "event: done\ndata: {\"code\":200,\"status\":1,\"url\":\"http://img/1.png\"}\n\n" +
                "data: {\"code\":200,\"type\":\"streaming\",\"content\":\"late\",\"status\":1}\n\n", seen)
        // Hel plus lo makes Hello; the chunk sent after done is not added.
        assertEquals("Hello", state.text())
        assertEquals("c1", state.conversationId)
        assertEquals("http://img/1.png", state.imageUrl)
        // Three events are reported, because the chunk after done is not.
        assertEquals(3, seen.size)
        assertTrue(state.isSuccessful())
    }

    @Test
    fun anErrorStopsTheTextAndFailsTheAnswer() {
        val state = poll(
            "data: {\"code\":200,\"type\":\"streaming\",\"content\":\"a\",\"status\":1}\n\n" +
                "data: {\"code\":200,\"type\":\"error\",\"message\":\"refused\",\"status\":1}\n\n" +
                "data: {\"code\":200,\"type\":\"streaming\",\"content\":\"b\",\"status\":1}\n\n" +
                "data: {\"code\":200,\"type\":\"done\",\"status\":1}\n\n")
        // The chunk b arrives after the error, so only a is kept.
        assertEquals("a", state.text())
        try {
            state.isSuccessful(); fail()
        } catch (e: IOException) {
            assertEquals("refused", e.message)
        }
    }

    @Test
    fun aStreamClosedWithoutDoneIsNotAnAnswer() {
        // The stream carries content but no done event before it closes.
        val state = poll("data: {\"code\":200,\"type\":\"streaming\",\"content\":\"a\",\"status\":1}\n\n")
        try {
            state.isSuccessful(); fail()
        } catch (e: IOException) {
            assertEquals("Agent SSE closed without done", e.message)
        }
    }
}
