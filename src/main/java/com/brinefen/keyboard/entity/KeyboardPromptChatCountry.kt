/*
 * Holds a country's name together with its national flag string.
 */
package com.brinefen.keyboard.entity

data class KeyboardPromptChatCountry(
    val nationalFlag: String,
    val countryName: String,
)
