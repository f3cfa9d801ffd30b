/*
 * A request that reached the server but came back with a failure code; code is the server's
 * status, which the screens turn into their error messages and analytics codes.
 */
package app.network

class ApiException(val code: Int, message: String? = null) : Exception(message) {
    val statusCode: Int get() = code
}
