/*
 * Runs fetchKeyboardPrompt against the backend stub and against a local server that always fails.
 * It checks both ResourceLookup.promptList and the MMKV string stored under
 * key_global_keyboard_prompt_response. In the first test, the in-memory list is cleared after the
 * fetch and PromptUtils.getGlobalKeyboardPrompt rebuilds it from the cache alone. The backend
 * address reaches the app through the aichat.backend.url property, which each test sets before
 * fetching and clear() removes afterwards.
 */
package app.chat.support

import com.alvatra.keyboard.Util.ResourceLookup
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.utils.PromptUtils
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The AI keyboard's prompt list: fetched from the server at start, cached, and read back from the cache on the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class KeyboardPromptFetcherTest {

    @After
    fun clear() {
        System.clearProperty("aichat.backend.url")
    }

    /**
     * Reads the raw cached JSON that a fetch writes and that the next start reads back.
     */
    private fun cached() = MMKV.defaultMMKV().decodeString("key_global_keyboard_prompt_response")

    @Test
    fun fetchedPromptsAreCachedAndComeBackOnTheNextStart() {
        val backend = BackendServer.start(0)
        System.setProperty("aichat.backend.url", backend.baseUrl())
        try {
            // The fetch runs on an IO dispatcher thread, not on the test thread.
            runBlocking(Dispatchers.IO) { fetchKeyboardPrompt() }
        } finally {
            // The stub stops before the reload, so the reloaded list can only come from the cache.
            backend.stop()
        }
        val fetched = ResourceLookup.promptList!!
        // The stand-in names its prompt after the request's uid field.
        assertEquals("Write about " + DeviceInfo.getDeviceId(), fetched.first().prompt)

        // With the list cleared, the reload has to go through the cache.
        ResourceLookup.promptList = null
        runBlocking { PromptUtils.getGlobalKeyboardPrompt(this) }
        assertEquals(fetched, ResourceLookup.promptList)
    }

    @Test
    fun aFailedFetchKeepsTheCachedPrompts() {
        // The cache is seeded before the fetch, so the test can see whether a failed fetch leaves
        // it alone.
        MMKV.defaultMMKV().putString("key_global_keyboard_prompt_response", """[{"id":4,"prompt":"kept"}]""")
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets a 500, after the request body has been read.
        server.createContext("/") { ex -> ex.requestBody.readBytes(); ex.sendResponseHeaders(500, -1); ex.close() }
        server.start()
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${server.address.port}/")
        try {
            runBlocking(Dispatchers.IO) { fetchKeyboardPrompt() }
        } finally {
            server.stop(0)
        }
        // The expected value is the exact seeded string, so any rewrite of the cache fails the
        // test.
        assertEquals("""[{"id":4,"prompt":"kept"}]""", cached())
    }
}
