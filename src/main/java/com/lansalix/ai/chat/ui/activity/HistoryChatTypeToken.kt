/*
 * Subclassing TypeToken keeps the generic List<ChatItem> type at runtime for Gson to use.
 */
package com.lansalix.ai.chat.ui.activity

import com.google.gson.reflect.TypeToken
import app.chat.ui.ChatItem

class HistoryChatTypeToken : TypeToken<List<ChatItem>>()
