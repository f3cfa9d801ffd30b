/*
 * The reason logged for a failed request that carries no HTTP or server code: the code found in
 * the exception's message (for example "HTTP 502 Bad Gateway" gives "502"), null when none.
 */
package app.chat.support

import util.extractErrorCode

fun toErrorReason(message: String?): String? = extractErrorCode(message)
