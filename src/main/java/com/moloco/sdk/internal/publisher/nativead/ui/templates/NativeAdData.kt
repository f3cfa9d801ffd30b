/*
 * Describes a native ad's content (title, optional description, icon URI, optional rating, call to
 * action), each with an optional callback, plus ad-level impression and click callbacks.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

open class NativeAdData(
    val title: TextData,
    val description: TextData?,
    val icon: IconData,
    val rating: RatingData?,
    val cta: CallToAction,
    val onImpression: (() -> Unit)?,
    val onClick: (() -> Unit)?,
) {
    class TextData(
        val text: String,
        val view: (() -> Unit)?,
    )

    class IconData(
        val uri: String,
        val view: (() -> Unit)?,
    )

    /**
     * NativeAdLayout truncates starRating to a whole number of stars.
     */
    class RatingData(
        val starRating: Float,
        val view: (() -> Unit)?,
    )

    class CallToAction(
        val text: String,
        val onClick: (() -> Unit)
    )
}
