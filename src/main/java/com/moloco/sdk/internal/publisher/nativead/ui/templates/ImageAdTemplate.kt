/*
 * Declares the image-template native ad, which adds a main image to the shared native ad data.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

/**
 * All other arguments pass unchanged to the NativeAdData constructor.
 */
internal class ImageAdTemplate(
    val mainImage: NativeAdData.IconData,
    title: NativeAdData.TextData,
    description: NativeAdData.TextData?,
    icon: NativeAdData.IconData,
    rating: NativeAdData.RatingData?,
    cta: NativeAdData.CallToAction,
    onImpression: (() -> Unit)?,
    onClick: (() -> Unit)?,
) : NativeAdData(
    title = title,
    description = description,
    icon = icon,
    rating = rating,
    cta = cta,
    onImpression = onImpression,
    onClick = onClick
)
