/*
 * Stage of a generation run as the progress sheet shows it: the request is being sent (no task id
 * yet), the task is being polled, polling ended with an error code, or the task is known and the
 * waiting animation runs. BaseComposeGenerateActivity.renderProgress picks it in that order.
 */
package app.avg

enum class GenerationStatus {
    REQUEST,
    POLLING,
    POLLING_FAILED,
    ANIMATE,
}
