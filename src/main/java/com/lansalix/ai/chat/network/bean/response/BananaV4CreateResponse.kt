/*
 * Turns a create-task reply into its task, or throws when the reply reports failure.
 */
package com.lansalix.ai.chat.network.bean.response

import java.io.IOException

data class BananaV4CreateResponse(
    val statusCode: Int = 0,
    val success: Boolean = false,
    val msg: String? = null,
    val data: AgentV4CreatedTask? = null,
) {
    internal fun requireTask(): AgentV4CreatedTask {
        // A status other than 200 or a false success raises AgentV4Failure, with a null message
        // turned into an empty one.
        if (statusCode != 200 || !success) {
            throw AgentV4Failure(
                code = statusCode,
                message = msg.orEmpty(),
                sensitiveWords = data?.sensitiveWords.orEmpty(),
            )
        }
        // A successful reply without data throws IOException rather than returning null.
        return data ?: throw IOException("Missing Banana task")
    }
}
