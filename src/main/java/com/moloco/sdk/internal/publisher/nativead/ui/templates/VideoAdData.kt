/*
 * Holds the data for a native video ad. The shared fields pass straight through to NativeAdData.
 * VideoContent adds the VAST ad to render and the click action for the video area, and
 * VideoAdTemplate reads both.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.AssetIdClickAction
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.NullIdClickAction
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdViewModel

class VideoAdData(
    val content: VideoContent,
    title: TextData,
    description: TextData?,
    icon: IconData,
    rating: RatingData?,
    cta: CallToAction,
    onImpression: (() -> Unit)?,
    onClick: NullIdClickAction?,
) : NativeAdData(
    title = title,
    description = description,
    icon = icon,
    rating = rating,
    cta = cta,
    onImpression = onImpression,
    onClick = onClick,
) {
    class VideoContent(
        vastAdViewModel: VastAdViewModel,
        onClick: AssetIdClickAction?
    ) {
        /**
         * The view model is exposed only as a VastAd, which is the type VastAdRenderer.Render
         * takes.
         */
        val vastAd: VastAd = vastAdViewModel
        val onClick: (() -> Unit)? = onClick
    }
}
