/*
 * The log settings the chat fragment reads after a failed analytics turn (LogConfig.level): this
 * version's are in ChatDefaults (logLevel, read through ChatFragmentModelCalls.kt's level), as the
 * history fragments and BaseFragment read them.
 */
package com.lansalix.ai.chat

typealias LogConfig = ChatDefaults
