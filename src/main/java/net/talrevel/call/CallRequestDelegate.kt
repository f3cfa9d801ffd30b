/*
 * Wraps an HttpRequest so that its call property points at the given SavedHttpCall. Headers,
 * attributes, coroutine context, method, URL and content are read from the wrapped request on
 * every access rather than copied.
 */
package net.talrevel.call

import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.client.request.HttpRequest
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

class CallRequestDelegate(
    override val call: SavedHttpCall,
    val request: HttpRequest
) : HttpRequest {
    override val headers: Headers get() = request.headers

    override val attributes: Attributes get() = request.attributes

    override val coroutineContext: CoroutineContext get() = request.coroutineContext

    override val method: HttpMethod get() = request.method

    override val url: Url get() = request.url

    override val content: OutgoingContent get() = request.content
}
