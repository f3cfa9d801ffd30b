/*
 * Gson type token that keeps the generic KeyboardPrompts list type for deserialization.
 */
package com.alvatra.keyboard.Util

import com.alvatra.keyboard.entity.KeyboardPrompts
import com.google.gson.reflect.TypeToken

class PromptListTypeToken : TypeToken<List<KeyboardPrompts>>()
