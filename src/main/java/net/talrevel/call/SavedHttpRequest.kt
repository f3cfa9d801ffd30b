package net.talrevel.call

import http.Headers
import http.HttpProtocolVersion
import http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import response.HttpResponseData
import time.Timestamp
import kotlin.coroutines.CoroutineContext

class SavedHttpRequest(
    override val call: SavedHttpCall,
    body: ByteArray,
    response: HttpResponseData
) : HttpResponseData() {
    private val job = Job()

    override val status: HttpStatusCode = response.status
    override val version: HttpProtocolVersion = response.version

    override val requestTime: Timestamp = response.requestTime
    override val responseTime: Timestamp = response.responseTime

    override val headers: Headers = response.headers

    /**
     * Adding job replaces any Job in the original context. Because it has no parent, cancelling
     * the original response does not cancel this one.
     */
    override val coroutineContext: CoroutineContext = response.coroutineContext + job

    /**
     * This is one channel created once, so reading it consumes it. SavedHttpCall.bodyChannel gives
     * a fresh channel each time.
     */
    override val content: ByteReadChannel = ByteReadChannel(body)
}
