/*
 * The app state that the logo maker's composables read from the theme's ComposeProvider under
 * the names they use: the accent colour (the provider's primary colour, which TattooFlowContent
 * reads as accentColor too) and whether the user is subscribed (the VIP gate of the style grid).
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.theme.ComposeProvider

internal val ComposeProvider.accentColor: Color get() = primaryColor

internal val ComposeProvider.isVip: State<Boolean> get() = isSubscribeState
