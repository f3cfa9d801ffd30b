/*
 * Turns raw native ad assets, looked up by fixed asset ids, into the template data objects that
 * the native layouts display, each with an optional click callback. Every create function returns
 * null when its asset id is missing and leaves it to the caller to decide whether that asset is
 * required. Click callbacks report the clicked asset's id back through onAssetIdClick.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdData.CallToAction
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdData.IconData
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdData.RatingData
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdData.TextData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAsset

// All asset-related mapper functions

internal fun createAssetIdClickAction(
    asset: NativeAsset,
    onAssetIdClick: (Int?) -> Unit
): (() -> Unit)? {
    // Assets without a link get null instead of a handler; otherwise the lambda captures the
    // asset's id and passes it to onAssetIdClick when invoked.
    return if (asset.link != null) {
        { onAssetIdClick(asset.id) }
    } else {
        null
    }
}

internal fun createCtaData(
    nativeAdAssets: NativeAdAssets,
    onAssetIdClick: (Int?) -> Unit
): CallToAction? {
    // Asset id 8 holds the call to action.
    val callToActionData = nativeAdAssets.data[8] ?: return null
    // Unlike the other mappers, the call to action always gets a click handler, whether or not its
    // asset has a link.
    val onClick = { onAssetIdClick(callToActionData.id) }
    return CallToAction(callToActionData.value, onClick)
}

internal fun createIconData(
    nativeAdAssets: NativeAdAssets,
    onAssetIdClick: (Int?) -> Unit
): IconData? {
    // Asset id 0 holds the icon image.
    val iconAsset = nativeAdAssets.images[0] ?: return null
    // The icon keeps its url even when it has no link; only onClick becomes null then.
    val onClick = createAssetIdClickAction(iconAsset, onAssetIdClick)
    return IconData(
        iconUrl = iconAsset.url,
        onClick = onClick
    )
}

internal fun createRatingData(
    nativeAdAssets: NativeAdAssets,
    onAssetIdClick: (Int?) -> Unit
): RatingData? {
    // Asset id 7 holds the rating.
    val ratingAsset = nativeAdAssets.data[7] ?: return null
    // A value that doesn't parse as a number, such as "N/A", becomes 0f instead of dropping the
    // rating; "4.5" gives 4.5f.
    val starRating = ratingAsset.value.toFloatOrNull() ?: 0f
    val onClick = createAssetIdClickAction(ratingAsset, onAssetIdClick)
    return RatingData(
        ratingNumber = starRating,
        onClick = onClick
    )
}

internal fun createHeadlineData(
    nativeAdAssets: NativeAdAssets,
    onAssetIdClick: (Int?) -> Unit
): TextData? {
    // Asset id 4 holds the title.
    val headlineAsset = nativeAdAssets.titles[4] ?: return null
    val onClick = createAssetIdClickAction(headlineAsset, onAssetIdClick)
    // Headlines come from the titles map and use its text, while body, rating and cta come from
    // the data map and use its value.
    return TextData(headlineAsset.text, onClick)
}

internal fun createBodyData(
    nativeAdAssets: NativeAdAssets,
    onAssetIdClick: (Int?) -> Unit
): TextData? {
    // Asset id 5 holds the description.
    val bodyAsset = nativeAdAssets.data[5] ?: return null
    val onClick = createAssetIdClickAction(bodyAsset, onAssetIdClick)
    return TextData(bodyAsset.value, onClick)
}
