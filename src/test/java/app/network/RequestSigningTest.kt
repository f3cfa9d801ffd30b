/*
 * Sends requests through NetworkUtils.createClient to a local HttpServer that records each
 * request's raw query, body and headers, then checks what signing did to them. start() sets the
 * app context holders, opens MMKV and sets the aichat.cipher.key property to k before any request;
 * stop() removes the key. The expected signatures are rebuilt here with CipherUtils.getMD5: the
 * signed values in key order, joined, followed by the key.
 */
package app.network

import android.app.Application
import app.context.AppGlobals
import appcontext.AppContextHolder
import com.cipher.CipherUtils
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.net.URLDecoder

/** The app's shared client (NetworkUtils.createClient) signs every request before it leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestSigningTest {

    /**
     * What the server received: the raw query (null when there is none), the body text and the
     * headers.
     */
    private class Seen(val query: String?, val body: String, val headers: Map<String, List<String>>)

    private lateinit var server: HttpServer
    private val seen = ArrayList<Seen>()

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.sContext = app
        AppContextHolder.appContext = app
        // Opens MMKV in the app's files directory.
        MMKV.o(app, app.filesDir.path, null)
        System.setProperty("aichat.cipher.key", "k")
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen.add(Seen(ex.requestURI.rawQuery, ex.requestBody.readBytes().decodeToString(), ex.requestHeaders.toMap()))
            val reply = "{}".toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong()); ex.responseBody.use { it.write(reply) }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("aichat.cipher.key")
    }

    private fun send(build: Request.Builder.() -> Unit): Seen {
        val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/api").apply(build).build()
        // The response is closed at once, since only what the server recorded is checked.
        NetworkUtils.createClient().newCall(request).execute().close()
        // The handler records the request before replying, so the last entry belongs to this call.
        return seen.last()
    }

    private fun md5(text: String) = CipherUtils.getMD5(text.toByteArray())

    @Test
    fun jsonBodyKeepsSortedNonEmptyFieldsAndGetsTheirMd5() {
        // e is empty and c is named in ignore_params, so only a and b are signed: their values in
        // key order, 1 then 2, plus the key k give 12k.
        val json = """{"b":"2","a":1,"e":"","c":"x","ignore_params":"c"}"""
        val got = send { post(json.toRequestBody("application/json; charset=utf-8".toMediaType())).header("SignParam", "md5") }
        val body = JSONObject(got.body)
        assertEquals(setOf("a", "b", "md5"), body.keys().asSequence().toSet())
        assertEquals("1", body.getString("a"))
        assertEquals(md5("12k"), body.getString("md5"))
        // The SignParam header chooses where the signature goes and is not sent on.
        assertNull("the sign instruction is not sent", got.headers.keys.firstOrNull { it.equals("SignParam", true) })
        val timestamp = got.headers.entries.first { it.key.equals("TIMESTAMP", true) }.value.first()
        val uid = got.headers.entries.first { it.key.equals("UID", true) }.value.first()
        // RANDKEY is the MD5 of the sent TIMESTAMP, then UID, then the key.
        assertEquals(md5(timestamp + uid + "k"), got.headers.entries.first { it.key.equals("RANDKEY", true) }.value.first())
    }

    @Test
    fun queryIsSignedWithoutIgnoredNamesAndSignedRequestsOrMarkedOnesPassUnchanged() {
        // ignore_params=b leaves b out of the signature and e is empty, so only a is signed: 1
        // plus k.
        val query = send { url("http://127.0.0.1:${server.address.port}/api?b=2&e=&a=1&ignore_params=b") }.query!!
        val params = query.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals(md5("1k"), params["md5"])
        assertEquals("2", params["b"])
        // The ignore_params name itself is removed from the query that is sent.
        assertFalse(params.containsKey("ignore_params"))

        // A form that already holds md5 is sent as it stands.
        val signedForm = FormBody.Builder().add("a", "1").add("md5", "given").build()
        assertEquals("a=1&md5=given", send { post(signedForm) }.body)

        // With SkipInterceptors set to true the body passes untouched, that header is removed and
        // no RANDKEY is added.
        val marked = send { post("""{"a":"1"}""".toRequestBody("application/json".toMediaType())).header("SkipInterceptors", "true") }
        assertEquals("""{"a":"1"}""", marked.body)
        assertNull(marked.headers.keys.firstOrNull { it.equals("SkipInterceptors", true) || it.equals("RANDKEY", true) })
    }
}
