/*
 * Error codes for analytics taken from an exception's message, for failures that carry no HTTP or
 * server code of their own (for example "HTTP 502 Bad Gateway" gives "502").
 */
package util

/** The first run of digits in message, or null when the message is null or holds no digits. */
fun extractErrorCode(message: String?): String? {
    if (message == null) return null
    return Regex("\\d+").find(message)?.value
}
