/*
 * Hands a boost request for one request id to the task.
 */
package app.ape

suspend fun takeBoostCoroutine(
    generateTask: ApeGenerateTask,
    requestId: String,
) {
    generateTask.taskBoost(requestId)
}
