/*
 * Prompt entry: optional title and text, an integer feature code, an event name.
 */
package com.brinefen.keyboard.entity

data class KeyboardPrompts(
    var title: String? = null,
    var prompt: String? = null,
    var featureCode: Int,
    var eventName: String,
)
