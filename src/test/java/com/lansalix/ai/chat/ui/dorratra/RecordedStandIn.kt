package com.lansalix.ai.chat.ui.dorratra

import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import stubs.backend.BackendServer

/**
 * Test support: the backend stand-in behind a front that notes each call (its path, a space and its
 * body, as text) and hands it on unchanged; while it runs, "aichat.backend.url" points the app at it.
 */
class RecordedStandIn {
    val backend: BackendServer = BackendServer.start(0)
    val asked: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    private val front = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            asked.add("${ex.requestURI} ${String(body, Charsets.UTF_8)}")
            val call = URL(backend.baseUrl().trimEnd('/') + ex.requestURI).openConnection() as HttpURLConnection
            call.requestMethod = ex.requestMethod
            ex.requestHeaders.forEach { (key, values) -> if (key != null && !key.equals("Host", true)) values.forEach { call.addRequestProperty(key, it) } }
            if (body.isNotEmpty()) { call.doOutput = true; call.outputStream.use { it.write(body) } }
            val answer = (if (call.responseCode >= 400) call.errorStream else call.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
            call.contentType?.let { ex.responseHeaders.add("Content-Type", it) }
            ex.sendResponseHeaders(call.responseCode, if (answer.isEmpty()) -1 else answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        start()
    }
    val url = "http://127.0.0.1:${front.address.port}/".also { System.setProperty("aichat.backend.url", it) }

    fun stop() { System.clearProperty("aichat.backend.url"); front.stop(0); backend.stop() }
}
