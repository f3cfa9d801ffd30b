/*
 * Local error codes of the image tasks, reported beside the server's own codes (902, 10212,
 * 40109, ...) and the download (-99) and give-up (-100) codes: a result the server rejected, and
 * any other failure.
 */
package app.ape

enum class ErrorCode(val code: Int) {
    ERROR_FAILED(-98),
    ERROR_OTHER(-101),
}
