/*
 * Waits on the activity's shared generate task for a download, keeping the input's id and name
 * when it builds the result.
 */
package com.lansalix.ai.chat.ui.ape.hairstyle

import app.chat.support.ChatStreamHandler

/**
 * Fetches [url] through [HairStyleActivity.generateTask].
 *
 *  - **Success**: returns a new [HairStyleActivity.CachedResult] carrying the local file path
 *    and clears the task's tracking.
 *  - **Failure**: reports the failure to [listener] and returns the input [result] unchanged.
 */
internal class DownloadUrlCoroutine(
    private val activity: HairStyleActivity,
    private val url: String,
    private val result: HairStyleActivity.CachedResult,
    private val listener: ChatStreamHandler
) {
    suspend operator fun invoke(): HairStyleActivity.CachedResult {
        val gen = activity.generateTask
        val cached = gen.waitAndFetch(url)
        val path = cached?.absolutePath
        // An empty path is treated the same as a null file: both count as failure.
        return if (!path.isNullOrEmpty()) {
            gen.clearTracking()
            HairStyleActivity.CachedResult(result.id, result.name, path)
        } else {
            // Failure is reported with code -99.
            gen.handleFailure(-99, listener)
            result
        }
    }
}
