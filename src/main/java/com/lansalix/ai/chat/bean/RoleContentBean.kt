/*
 * Pairs a role string with a content string as one immutable value, compared by both fields.
 */
package com.lansalix.ai.chat.bean

data class RoleContentBean(
    val role: String,
    val content: String
)
