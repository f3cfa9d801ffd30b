/*
 * Declares a contract for types that expose an integer status code.
 */
package app.network

/**
 * 状态码
 */
interface ApiStatus {
    val status: Int

    /**
     * Status checks of a polled image task, read as the app's other polls read them (ChatViewModel,
     * AiChatApplication, ImageRequestCoroutine): 1 is finished, 3 and 4 are still running, 6 is a
     * result the server withheld as unsafe (the "result safe" message, reported as 40109); any other
     * status ends the task as failed. A null status (no data) is none of these.
     */
    companion object {
        const val STATUS_DONE = 1
        const val STATUS_QUEUED = 3
        const val STATUS_RUNNING = 4
        const val STATUS_REJECTED = 6

        fun isDone(data: ApiStatus?): Boolean = data?.status == STATUS_DONE

        fun isPending(data: ApiStatus?): Boolean =
            data?.status == STATUS_QUEUED || data?.status == STATUS_RUNNING

        /** Withheld as unsafe; the tasks report it as 40109 and show the image error. */
        fun isTimeout(data: ApiStatus?): Boolean = data?.status == STATUS_REJECTED

        fun isFailed(data: ApiStatus?): Boolean =
            data != null && !isDone(data) && !isPending(data) && !isTimeout(data)
    }
}
