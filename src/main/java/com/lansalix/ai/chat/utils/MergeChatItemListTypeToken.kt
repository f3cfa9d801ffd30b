/*
 * Type token that keeps List<ChatMessage> generic information for Gson.
 */
package com.lansalix.ai.chat.utils

import com.google.gson.reflect.TypeToken
import pb.ChatMessage

class MergeChatItemListTypeToken : TypeToken<List<ChatMessage>>()
