/*
 * The names the template screen (DorraTraTemplateActivity) reads the template list by: the list's
 * categories (its templates), a style's thumbnail (its preview url) and pay type (1 for a VIP
 * template), and the pro state (the provider's subscription state).
 */
package com.lansalix.ai.chat.ui.dorratra.template

import androidx.compose.runtime.State
import app.dorratra.template.TemplateCategory
import app.dorratra.template.TemplateListResponse
import app.dorratra.template.TemplateStyle
import app.theme.ComposeProvider

val TemplateListResponse.categories: List<TemplateCategory>
    get() = templates

@Suppress("ObjectPropertyName")
val TemplateStyle.room_thumb_url: String
    get() = previewUrl

val TemplateStyle.payType: Int
    get() = isVip

val ComposeProvider.isPro: State<Boolean>
    get() = isSubscribeState
