/*
 * Checks HttpUtils.fetchHtml against a local HttpServer that serves a plain page, an absolute and
 * a relative redirect, a 404, and pages encoded in gb2312 and utf-8. Each test builds its base URL
 * from the server's bound port and compares the returned pair of final URL and HTML. JUnit builds
 * a new instance for each test, so each test starts its own server, and stop() shuts it down
 * afterwards.
 */
package app.chat.support

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress

/** A web link sent to the chat: the page is fetched through its redirects and its HTML handed on (as the link upload does). */
class HttpUtilsTest {

    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The Location is absolute and built from the server's own port, which is known once the
        // server is bound.
        createContext("/short") { ex ->
            ex.responseHeaders.add("Location", "http://127.0.0.1:${address.port}/page")
            // A length of -1 sends the headers with no body.
            ex.sendResponseHeaders(302, -1); ex.close()
        }
        createContext("/page") { ex ->
            val body = "<html><head><title>Rivers</title></head><body><p>Nile</p></body></html>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        // The Location holds only a path, so the client has to resolve it against the URL it asked
        // for.
        createContext("/moved") { ex ->
            ex.responseHeaders.add("Location", "/page")
            ex.sendResponseHeaders(301, -1); ex.close()
        }
        createContext("/gone") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        // The bytes are gb2312 and the meta tag names that charset, so the page decodes correctly
        // only if that declaration is honoured.
        createContext("/gb") { ex ->
            val body = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\"></head><body><p>长江</p></body></html>".toByteArray(charset("gb2312"))
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        createContext("/utf8") { ex ->
            val body = "<html><head><meta charset=\"utf-8\"></head><body><p>黄河</p></body></html>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun pageIsFetchedThroughRedirectsAndAFailedFetchGivesNoHtml() {
        val base = "http://127.0.0.1:${server.address.port}"
        // finalUrl is the address reached after the 302, not the one that was asked for.
        val (finalUrl, html) = HttpUtils.fetchHtml("$base/short")
        assertEquals("$base/page", finalUrl)
        assertTrue(html!!, html.contains("<p>Nile</p>"))
        // The served page has no charset meta, yet the returned HTML declares UTF-8.
        assertTrue(html, html.contains("charset=UTF-8"))

        // A 404 still returns the URL that was asked for, paired with null HTML.
        assertEquals("$base/gone" to null, HttpUtils.fetchHtml("$base/gone"))
        // Text that is not a URL gives null HTML instead of an exception.
        assertNull(HttpUtils.fetchHtml("not a url").second)
    }

    @Test
    fun aRelativeRedirectIsFollowed() {
        val base = "http://127.0.0.1:${server.address.port}"
        val (finalUrl, html) = HttpUtils.fetchHtml("$base/moved")
        assertEquals("$base/page", finalUrl)
        assertTrue(html.toString(), html!!.contains("<p>Nile</p>"))
    }

    @Test
    fun aGb2312PageKeepsItsChineseTextAsDoesAUtf8One() {
        val base = "http://127.0.0.1:${server.address.port}"
        val gb = HttpUtils.fetchHtml("$base/gb").second!!
        // The Chinese text must survive decoding, and the returned HTML must no longer name
        // gb2312.
        assertTrue(gb, gb.contains("<p>长江</p>") && !gb.contains("gb2312"))
        assertTrue(HttpUtils.fetchHtml("$base/utf8").second!!.contains("<p>黄河</p>"))
    }
}
