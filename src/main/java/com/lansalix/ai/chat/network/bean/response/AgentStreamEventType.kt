/*
 * Maps the stream's type string to a fixed set of event kinds.
 */
package com.lansalix.ai.chat.network.bean.response

enum class AgentStreamEventType(val rawValue: String) {
    STREAMING("streaming"),
    ERROR("error"),
    DONE("done"),
    UNKNOWN(""),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive; null or unmatched text gives UNKNOWN.
         */
        fun from(raw: String?): AgentStreamEventType {
            return entries.firstOrNull { it.rawValue == raw } ?: UNKNOWN
        }
    }
}
