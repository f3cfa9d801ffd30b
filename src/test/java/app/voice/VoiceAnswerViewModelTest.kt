/*
 * Runs AudioTextFetch for a list of upload ids against a local server that answers as the
 * voice-to-text endpoint. It then reads the (code, text) pair that the fetch posts to
 * VoiceAnswerViewModel.resultLiveData. Each test supplies the replies in order. Requests whose
 * path ends in voice2text are recorded in asked, so a test can count rounds and see which ids a
 * retry sent.
 */
package app.voice

import app.chat.support.SceneReporter
import com.lansalix.ai.chat.AppStartTest
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Voice chat: the recorded turns' uploads are transcribed by the voice-to-text server, retrying the ones it missed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class VoiceAnswerViewModelTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = ArrayList<String>()

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("aichat.backend.url")
    }

    /** Answers the n-th voice-to-text request with replies[n]. */
    private fun transcribe(replies: List<String>, vararg uploads: String): Pair<Int?, String> {
        server.createContext("/") { ex ->
            // Only the voice-to-text requests count (the app's start-up requests may come here too).
            val request = ex.requestBody.readBytes().decodeToString()
            if (ex.requestURI.path.endsWith("voice2text")) asked.add(request)
            // The reply index is the count of voice2text requests so far, kept between 1 and the
            // number of replies, minus one. With two replies, a start-up request sent before any
            // voice2text gets reply 0, the first voice2text also gets 0, the second gets 1, and
            // any later one gets 1 again.
            val body = replies[maxOf(1, minOf(asked.size, replies.size)) - 1].toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${server.address.port}/")
        val model = VoiceAnswerViewModel()
        // fetch runs to its end on an IO thread; idling the main looper then delivers the posted
        // result.
        runBlocking(Dispatchers.IO) { AudioTextFetch(uploads.toList(), model, SceneReporter("voice_chat", "audio", null)).fetch() }
        ShadowLooper.idleMainLooper()
        return model.resultLiveData.value!!
    }

    @Test
    fun missedUploadsAreAskedAgainAndTheTextKeepsTheRecordingOrder() {
        val result = transcribe(listOf(
            """{"ret":200,"data":{"u1":{"success":false},"u2":{"success":true,"text":"there"}}}""",
            """{"ret":200,"data":{"u1":{"success":true,"text":"hi "}}}"""), "u1", "u2")
        // u1 failed in the first round and was asked for again; the text joins u1 then u2 in
        // upload order, not reply order, and the code is null.
        assertEquals(null to "hi there", result)
        assertEquals(2, asked.size)
        assertEquals(true, asked[1].contains("\"voice_uri\":\"u1\""))
    }

    @Test
    fun aRoundThatTranscribesNothingEndsWithoutAskingAgain() {
        val result = transcribe(listOf(
            """{"ret":200,"data":{"u1":{"success":false}}}""",
            """{"ret":200,"data":{"u1":{"success":true,"text":"hi"}}}"""), "u1")
        // When a round transcribes nothing, the fetch ends with code 200 and empty text, and the
        // second reply is never used.
        assertEquals(200 to "", result)
        assertEquals(1, asked.size)
    }

    @Test
    fun aServerErrorGivesItsCodeAndNoText() {
        // A non-200 ret is passed through as the code, with empty text.
        assertEquals(40300 to "", transcribe(listOf("""{"ret":40300,"msg":"busy"}"""), "u1"))
    }
}
