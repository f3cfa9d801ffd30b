/*
 * Subclassing keeps the HashMap<String, Any> generic type readable by Gson at runtime.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class HashMapTypeToken : TypeToken<HashMap<String, Any>>()
