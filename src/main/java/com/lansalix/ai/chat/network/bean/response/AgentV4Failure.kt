/*
 * Carries a failure's code, message, status and sensitive words as an IOException.
 */
package com.lansalix.ai.chat.network.bean.response

import java.io.IOException

internal class AgentV4Failure(
    val code: Int,
    override val message: String,
    val status: Int = 0,
    val sensitiveWords: List<String> = emptyList(),
) : IOException(message)
