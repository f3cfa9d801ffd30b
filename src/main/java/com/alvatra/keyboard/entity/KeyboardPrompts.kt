/*
 * A prompt preset: the title and prompt texts are optional, while featureCode and eventName are
 * required.
 */
package com.alvatra.keyboard.entity

data class KeyboardPrompts(
    var title: String? = null,
    var prompt: String? = null,
    var featureCode: Int,
    var eventName: String,
    var sysPrompt: String? = null,
    var remoteId: Int? = null
)
