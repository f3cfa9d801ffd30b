/*
 * Gson type token that keeps the List<ChatItem> element type, so stored message JSON can be
 * parsed.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.ui.ChatItem
import com.google.gson.reflect.TypeToken

class InitHistoryRecyclerTypeToken : TypeToken<List<ChatItem>>()
