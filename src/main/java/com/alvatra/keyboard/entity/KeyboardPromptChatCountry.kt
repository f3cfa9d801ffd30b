/*
 * Holds a country's flag and its name as two strings.
 */
package com.alvatra.keyboard.entity

data class KeyboardPromptChatCountry(val nationalFlag: String, val countryName: String)
