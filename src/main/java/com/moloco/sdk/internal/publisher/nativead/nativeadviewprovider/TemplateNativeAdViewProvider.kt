/*
 * Builds a Compose view for a static native ad from the shared asset mappers. Headline, icon and
 * call to action are required: if any is missing, createView returns null and builds no view,
 * while body and rating may be null. The provider keeps no state between calls, so destroy has
 * nothing to release.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdData
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdEvents
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

/**
 * Handles Compose-based NativeAd view creation.
 */
internal class TemplateNativeAdViewProvider: NativeAdViewProvider {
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
        // Checked in the order headline, icon, cta; the first missing one ends the call before the
        // later mappers run.
        val headline = createHeadlineData(nativeAdAssets, onAssetIdClick) ?: return null
        val icon = createIconData(nativeAdAssets, onAssetIdClick) ?: return null
        val cta = createCtaData(nativeAdAssets, onAssetIdClick) ?: return null
        // Body and rating are optional, so their nulls pass straight into NativeAdData.
        val body = createBodyData(nativeAdAssets, onAssetIdClick)
        val rating = createRatingData(nativeAdAssets, onAssetIdClick)
        // With showPrivacy false the layout gets no privacy handler at all.
        val privacyClick = if (showPrivacy) onPrivacyClick else null
        // A click on the ad as a whole, rather than on one asset, reports a null asset id.
        val onClick = { onAssetIdClick(null) }

        return createComposeView(context) {
            NativeAdLayout(
                it,
                NativeAdData(
                    title = headline,
                    description = body,
                    icon = icon,
                    rating = rating,
                    cta = cta,
                    onPrivacyClick = privacyClick,
                    onClick = onClick,
                ),
            )
        }
    }

    override fun destroy() {
        // Do nothing
    }
}
