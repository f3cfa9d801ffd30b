/*
 * Keeps the response body as a byte array and points its request and response wrappers back at
 * this call, so the body can be read repeatedly.
 */
package net.talrevel.call

import io.ktor.client.HttpClient
import io.ktor.utils.io.ByteReadChannel
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/**
 * Represents a completed reusable [HttpClientCall], with a fully consumed, reusable response body.
 */
public class SavedHttpCall(
    client: HttpClient,
    request: HttpRequest,
    response: HttpResponse,
    public val body: ByteArray
) : HttpClientCall(client) {
    override val isBodyReusable: Boolean = true

    init {
        this.request = CallRequestDelegate(this, request)
        this.response = SavedHttpRequest(this, body, response)
    }

    /**
     * Each access builds a new channel over the same array, so an earlier read never exhausts a
     * later one.
     */
    override val bodyChannel: ByteReadChannel get() = ByteReadChannel(body)
}
