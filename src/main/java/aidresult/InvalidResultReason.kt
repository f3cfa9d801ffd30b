/*
 * What is wrong with the arguments that open an image result: no valid history message id, a
 * function key that no designer function has, or no result image.
 */
package aidresult

enum class InvalidResultReason {
    INVALID_HISTORY_ID,
    UNSUPPORTED_FUNC,
    MISSING_RESULT_IMAGE,
}
