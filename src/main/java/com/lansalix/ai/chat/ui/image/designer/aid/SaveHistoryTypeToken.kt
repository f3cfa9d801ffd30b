/*
 * Names the Gson type for a string-keyed map of arbitrary values.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import com.google.gson.reflect.TypeToken

class SaveHistoryTypeToken : TypeToken<HashMap<String, Any>>()
