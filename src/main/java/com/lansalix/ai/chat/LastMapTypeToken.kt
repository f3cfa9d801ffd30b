/*
 * Captures the type Map<String, String> so that Gson can deserialize JSON into it.
 */
package com.lansalix.ai.chat

import com.google.gson.reflect.TypeToken

class LastMapTypeToken : TypeToken<Map<String, String>>()
