/*
 * Why the AI designer result screen has no result to show: the launch arguments were invalid, the
 * history message is gone, or the message holds no result.
 */
package aidresult

enum class UnavailableReason {
    INVALID_ARGS,
    HISTORY_NOT_FOUND,
    RESULT_NOT_FOUND,
    /** Reading the history row failed with an exception (the result view model's load). */
    HISTORY_READ_FAILED,
}
