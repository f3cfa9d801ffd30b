/*
 * Captures the nullable List<String> type so Gson can deserialize string arrays.
 */
package com.lansalix.ai.chat.local.entity

import com.google.gson.reflect.TypeToken

class TempPicTypeToken : TypeToken<List<String>?>()
