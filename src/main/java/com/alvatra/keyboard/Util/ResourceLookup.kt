/*
 * Looks up string resources by name at runtime, and holds a shared, mutable prompt list that any
 * caller can read or replace.
 */
package com.alvatra.keyboard.Util

import android.content.Context
import android.content.res.Resources
import com.lansalix.ai.chat.network.bean.response.KeyboardPromptResponse

object ResourceLookup {
    fun getResourceString(context: Context, keyName: String): String? {
        // An empty name is returned as is and never looked up.
        if (keyName.isEmpty()) return keyName
        val resId = context.resources.getIdentifier(keyName, "string", context.packageName)
        return if (resId != Resources.ID_NULL) context.resources.getString(resId) else null
    }

    var promptList: List<KeyboardPromptResponse>? = null
}
