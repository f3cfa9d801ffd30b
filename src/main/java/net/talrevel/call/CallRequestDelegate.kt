package net.talrevel.call

import http.Headers
import http.HttpMethod
import http.Url
import request.HttpRequestData
import util.Attributes
import kotlin.coroutines.CoroutineContext

/**
 * Every request property is read through to request on each access, so values follow the wrapped
 * request.
 */
class CallRequestDelegate(
    call: SavedHttpCall,
    val request: HttpRequestData
) : HttpRequestData {
    override val headers: Headers get() = request.headers

    override val attributes: Attributes get() = request.attributes

    override val coroutineContext: CoroutineContext get() = request.coroutineContext

    override val method: HttpMethod get() = request.method

    override val url: Url get() = request.url
}
