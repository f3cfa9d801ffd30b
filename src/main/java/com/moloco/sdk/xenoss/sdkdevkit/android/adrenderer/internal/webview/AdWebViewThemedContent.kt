/*
 * Wraps AdWebViewContent in AdRendererTheme, so the ad's Compose UI, including the content lambda,
 * draws inside that theme; every argument is passed through unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ConsentState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdRendererTheme
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.userevent.interaction.RenderedButton
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun AdWebViewThemedContent(
    webView: WebView,
    variant: Int,
    onRenderEvent: (RenderedButton) -> Unit,
    onClose: () -> Unit,
    delayMillis: Long,
    content: @Composable () -> (@Composable BoxScope.(
        variant: Int,
        isMraid: Boolean,
        isUseCustomClose: Boolean?,
        onClose: () -> Unit,
        onRenderEvent: (RenderedButton) -> Unit,
    ) -> Unit),
    adData: ConsentState?,
    canClose: MutableStateFlow<Boolean>,
) {
    // Everything composed inside this block sees whatever AdRendererTheme provides, so the theme
    // applies to the caller's content too.
    AdRendererTheme {
        // canClose is still the caller's flow here; the local Compose copy is created one level
        // down in AdWebViewContent.
        AdWebViewContent(
            webView = webView,
            variant = variant,
            onRenderEvent = onRenderEvent,
            onClose = onClose,
            delayMillis = delayMillis,
            content = content,
            adData = adData,
            canClose = canClose
        )
    }
}
