package net.talrevel.call

import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import io.ktor.client.statement.HttpResponse
import io.ktor.util.date.GMTDate
import kotlin.coroutines.CoroutineContext

class SavedHttpRequest(
    override val call: SavedHttpCall,
    private val body: ByteArray,
    response: HttpResponse
) : HttpResponse() {
    private val job = Job()

    override val status: HttpStatusCode = response.status
    override val version: HttpProtocolVersion = response.version

    override val requestTime: GMTDate = response.requestTime
    override val responseTime: GMTDate = response.responseTime

    override val headers: Headers = response.headers

    /**
     * Adding job replaces any Job in the original context. Because it has no parent, cancelling
     * the original response does not cancel this one.
     */
    override val coroutineContext: CoroutineContext = response.coroutineContext + job

    /**
     * Each access creates a fresh channel over the saved body, so it can be read more than once.
     * SavedHttpCall.bodyChannel gives a fresh channel each time.
     */
    override val content: ByteReadChannel get() = ByteReadChannel(body)
}
