/*
 * Builds a Compose view for a video native ad, whose video comes from VAST markup in the assets
 * and is played by a VastAdRenderer. createView checks the same required assets as the template
 * path, then also needs a video asset, returning null if any is absent. For each view it starts a
 * renderer load and forwards the renderer's load events to loadState on a MainScope coroutine
 * scope. The renderer and scope are kept as fields so that destroy, or the next createView call,
 * can tear them down, leaving at most one renderer per provider.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.internal.publisher.nativead.ui.templates.VideoNativeAdData
import com.moloco.sdk.internal.publisher.nativead.ui.templates.VideoNativeAdLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererFactoryImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdEvents
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAsset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.createVastAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Handles VAST-based NativeAd view creation.
 */
internal class VastNativeAdViewProvider(
    adRendererFactory: AdRendererFactoryImpl,
) : NativeAdViewProvider {
    /**
     * Set only while a video view exists; destroy releases it and clears it to null.
     */
    private var adRenderer: VastAdRenderer? = null
    /**
     * Scope that collects the renderer's loadEvent flow; cancelling it stops the forwarding.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Kept under the AdRendererFactory interface type and handed to each renderer that
     * createAdRenderer builds.
     */
    private val adRendererFactory: AdRendererFactory = adRendererFactory

    override fun createView(
        context: Context,
        customUserEventBuilderService: CustomUserEventBuilderService,
        nativeAdAssets: NativeAdAssets,
        onAssetIdClick: NativeAdEvents.OnAssetClick,
        onLoaded: NativeAdEvents.OnLoaded,
        showPrivacy: Boolean,
        viewVisibilityTracker: ViewVisibilityTracker,
        onPrivacyClick: NativeAdEvents.OnPrivacyClick,
        loadState: NativeAdEvents.LoadStateListener,
    ): ComposeView? {
        // Required assets are checked before anything is torn down, so a missing one returns null
        // and leaves any earlier renderer untouched.
        val headline = createHeadlineData(nativeAdAssets, onAssetIdClick) ?: return null
        val icon = createIconData(nativeAdAssets, onAssetIdClick) ?: return null
        val cta = createCtaData(nativeAdAssets, onAssetIdClick) ?: return null

        // Asset id 3 holds the VAST video.
        nativeAdAssets.videos[3]?.let { vastAsset ->
            destroy()
            // The destroy() call just above has already released the renderer and scope from an
            // earlier createView, so a second call doesn't keep the first renderer running.
            val coroutineScope = MainScope()
            this.coroutineScope = coroutineScope
            val adRenderer = createAdRenderer(vastAsset, context, customUserEventBuilderService)
            this.adRenderer = adRenderer
            // Each load event goes to loadState with the video asset id and onLoaded; collection
            // lasts until destroy cancels the scope.
            adRenderer.loadEvent.onEach { event ->
                loadState(3, event, onLoaded)
            }.launchIn(coroutineScope)
            // Loading starts here, before the view has been composed.
            adRenderer.load()

            // Body and rating stay optional here; the video gets a click handler only if its asset
            // has a link.
            return createComposeView(context) {
                VideoNativeAdLayout(
                    it,
                    VideoNativeAdData(
                        video = VideoNativeAdData.VideoData(
                            adRenderer,
                            createAssetIdClickAction(vastAsset, onAssetIdClick)
                        ),
                        title = headline,
                        description = createBodyData(nativeAdAssets, onAssetIdClick),
                        icon = icon,
                        rating = createRatingData(nativeAdAssets, onAssetIdClick),
                        cta = cta,
                        onPrivacyClick = if (showPrivacy) onPrivacyClick else null,
                        onClick = { onAssetIdClick(null) },
                    ),
                    viewVisibilityTracker,
                )
            }
        }
        // Without a video asset, no renderer is created and no view is returned, even when the
        // text and icon assets are present.
        return null
    }

    /**
     * Calling it again does nothing more, since both fields are cleared to null.
     */
    override fun destroy() {
        adRenderer?.destroy()
        adRenderer = null

        // Cancelling the scope ends the loadEvent collection, so loadState receives no further
        // events from this renderer.
        coroutineScope?.cancel()
        coroutineScope = null
    }

    /**
     * Builds the renderer from the video asset's adm markup with the injected factory, the given
     * context and event service, and fixed values for the remaining arguments.
     */
    private fun createAdRenderer(
        vastAsset: NativeAsset.Video,
        context: Context,
        customUserEventBuilderService: CustomUserEventBuilderService
    ): VastAdRenderer =
        createVastAdRenderer(
            vastAsset.adm,
            adRendererFactory,
            context,
            customUserEventBuilderService,
            true,
            false,
            0,
            0,
            0,
            false,
            false
        )
}
