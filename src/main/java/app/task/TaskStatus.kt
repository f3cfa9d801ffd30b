/*
 * Status checks of a polled video task (the AI video generator's getAvgResult), read by the same
 * status table as the other polled tasks (ApiStatus): finished, still running, failed, or withheld
 * by the server as unsafe. A null status (no data) is none of them.
 */
package app.task

import app.network.ApiStatus

fun isTaskSucceeded(data: ApiStatus?): Boolean = ApiStatus.isDone(data)

fun isTaskRunning(data: ApiStatus?): Boolean = ApiStatus.isPending(data)

fun isTaskFailed(data: ApiStatus?): Boolean = ApiStatus.isFailed(data)

/** Withheld as unsafe; the video task stores it as status 7 and reports 101011. */
fun isTaskRejected(data: ApiStatus?): Boolean = ApiStatus.isTimeout(data)
