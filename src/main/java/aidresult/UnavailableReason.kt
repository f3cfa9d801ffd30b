/*
 * Why the AI designer result screen has no result to show: the launch arguments were invalid, the
 * history message is gone, or the message holds no result.
 */
package aidresult

enum class UnavailableReason {
    INVALID_ARGS,
    HISTORY_NOT_FOUND,
    RESULT_NOT_FOUND,
}
