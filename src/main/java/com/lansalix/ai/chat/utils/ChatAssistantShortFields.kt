/*
 * The short field names under which GsonUtils.ChatItemDeserializer reads back a ChatAssistant that
 * Gson parsed from the short-key form of a stored message: b, c, d, f, g, h, i and m, n, o are the
 * constructor's image, text, title, role, system prompt, message prompt, guide and content title
 * and description resources, in the order the deserializer passes them on.
 */
package com.lansalix.ai.chat.utils

import com.lansalix.ai.chat.ui.adapter.ChatAssistant

internal val ChatAssistant.b: Int get() = imageRes
internal val ChatAssistant.c: Int get() = textRes
internal val ChatAssistant.d: Int get() = titleRes
internal val ChatAssistant.f: Int get() = roleCode
internal val ChatAssistant.g: Int? get() = sysPromptRes
internal val ChatAssistant.h: Int? get() = msgPromptRes
internal val ChatAssistant.i: Int get() = guideRes
internal val ChatAssistant.m: Int? get() = contentTitle1Res
internal val ChatAssistant.n: Int? get() = contentTitle2Res
internal val ChatAssistant.o: Int? get() = contentDescRes
