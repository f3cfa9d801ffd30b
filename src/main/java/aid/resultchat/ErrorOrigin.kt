/*
 * Where a result-chat task's terminal error came from: the backend answered with an error, the
 * flux closed without giving any result, or the request failed in transport (an exception). Only
 * RESPONSE errors are reported to tracking.
 */
package aid.resultchat

enum class ErrorOrigin {
    RESPONSE,
    CLOSED,
    TRANSPORT,
}
