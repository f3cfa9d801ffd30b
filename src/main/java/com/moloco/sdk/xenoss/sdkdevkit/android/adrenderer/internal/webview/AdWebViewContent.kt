/*
 * Shows the WebView ad through WebViewContainer and keeps the caller's canClose flow in step with
 * a Compose state that the container receives. The state starts from the flow's value, and each
 * later change to it is written back to the flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ConsentState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.userevent.interaction.RenderedButton
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun AdWebViewContent(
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
    // remember keeps one state across recompositions, so the flow is read only at first
    // composition.
    val canCloseState = remember { mutableStateOf<Boolean>(canClose.value) }

    // Pushes every change of the local state back into the shared canClose flow.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value, then only changed ones; the Unit key starts this
        // collector once.
        snapshotFlow { canCloseState.value }.collect {
            canClose.value = it
        }
    }

    // content() is called during composition to produce the lambda the container draws.
    WebViewContainer(
        webView = webView,
        variant = variant,
        onRenderEvent = onRenderEvent,
        onClose = onClose,
        delayMillis = delayMillis,
        content = content(),
        adData = adData,
        canClose = canCloseState
    )
}
