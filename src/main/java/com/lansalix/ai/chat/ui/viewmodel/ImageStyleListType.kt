/*
 * Gson type token that keeps the generic List<ImageStyle> type for deserialization.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.network.bean.response.ImageStyle

class ImageStyleListType : TypeToken<List<ImageStyle>>()
