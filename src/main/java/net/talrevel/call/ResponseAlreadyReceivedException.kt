/*
 * IllegalStateException whose message includes the call's string form, fixed at construction.
 */
package net.talrevel.call

class ResponseAlreadyReceivedException(call: HttpClientCall) : IllegalStateException() {
    override val message: String = "Response already received: $call"
}
