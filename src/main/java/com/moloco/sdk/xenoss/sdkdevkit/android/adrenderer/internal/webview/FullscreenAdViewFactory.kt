/*
 * Builds the fullscreen ad as a ComposeView. The factory is itself a function type, so callers
 * invoke it with a context, WebView, flag and callbacks, while the close delay and content lambda
 * are fixed at construction. Each call makes a new view hosting AdWebViewThemedContent.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ConsentState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.userevent.interaction.RenderedButton
import kotlinx.coroutines.flow.MutableStateFlow

internal class FullscreenAdViewFactory(
    private val delayMillis: Long,
    private val content: @Composable () -> (@Composable BoxScope.(
        variant: Int,
        isMraid: Boolean,
        isUseCustomClose: Boolean?,
        onClose: () -> Unit,
        onRenderEvent: (RenderedButton) -> Unit,
    ) -> Unit),
) : (Context, WebView, Int, MutableStateFlow<Boolean>, (RenderedButton) -> Unit, () -> Unit, ConsentState?) -> View {
    /**
     * Arguments are matched by position, so onButtonRendered is what reaches onRenderEvent.
     */
    override operator fun invoke(
        context: Context,
        webView: WebView,
        variant: Int,
        canClose: MutableStateFlow<Boolean>,
        onButtonRendered: (event: RenderedButton) -> Unit,
        onClose: () -> Unit,
        adData: ConsentState?,
    ): View = ComposeView(context).apply {
        // Every view this factory returns carries this same resource id.
        id = R.id.moloco_fullscreen_ad_view_id
        // setContent only stores the composition; it is composed once the ComposeView is attached
        // to a window.
        setContent {
            AdWebViewThemedContent(
                webView,
                variant,
                onButtonRendered,
                onClose,
                delayMillis,
                content,
                adData,
                canClose
            )
        }
    }
}
