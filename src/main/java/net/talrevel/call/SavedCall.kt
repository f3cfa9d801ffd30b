package net.talrevel.call

import io.ktor.utils.io.core.readBytes

/**
 * Saves an original [call] replacing with the new one with a reusable body that can be fully consumed right away.
 */
public suspend fun save(call: HttpClientCall): HttpClientCall {
    // Reads the whole body into memory and consumes the original channel. All later reads use this
    // copy.
    val body = call.response.content.readRemaining().readBytes()
    return SavedHttpCall(call.client, call.request, call.response, body)
}
