/*
 * Lays out the shared medium native ad: a header row with the icon, the title, an optional
 * description and an optional star rating, then the caller's main content, then the call-to-action
 * button. The content lambda runs with a ColumnScope receiver, so callers can use weight(1f) to
 * claim the space left between the header and the button. Impression and whole-ad click callbacks
 * go to NativeContainer, while each header element keeps its own click action.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.BodyTextView
import com.moloco.sdk.internal.publisher.nativead.ui.CallToActionView
import com.moloco.sdk.internal.publisher.nativead.ui.RatingStars
import com.moloco.sdk.internal.publisher.nativead.ui.TitleView

@Composable
fun NativeMedium(modifier: Modifier = Modifier, data: NativeAdData, content: @Composable ColumnScope.() -> Unit) {
    // The border flag is true only when a description exists. The lambda receives
    // showTemplateBorder, which drops the header's top padding from 16.dp to 0.dp when set.
    NativeContainer(
        modifier = modifier,
        showTemplateBorder = data.description != null,
        onImpression = data.onImpression,
        onClick = data.onClick
    ) { showTemplateBorder ->
        // icon, title, description and rating ---------------------------------
        Row(
            modifier = Modifier.padding(
                start = ContentPadding, end = ContentPadding,
                top = if (showTemplateBorder) 0.dp else 16.dp, bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitleView.Icon(
                src = data.icon.uri,
                onClick = data.icon.view
            )
            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BodyTextView.Title(
                    text = data.title.text,
                    onClick = data.title.view
                )
                // Description and rating are optional. When either is null, its view is skipped
                // and the column just gets shorter.
                data.description?.let {
                    BodyTextView.Description(
                        text = it.text,
                        onClick = it.view
                    )
                }
                // A fractional starRating is truncated by toInt, so 4.7 is drawn as 4 out of the
                // maximum of 5.
                data.rating?.let {
                    RatingStars.SmallStarRow(
                        rating = it.starRating.toInt(),
                        maxStars = 5,
                        onClick = it.view
                    )
                }
            }
        }

        // main content
        content()

        // call to action ------------------------------------------------------
        CallToActionView.CallToAction(
            text = data.cta.text,
            onClick = data.cta.onClick
        )
    }
}

/**
 * Horizontal inset shared by the header row and by the main content of the image and video
 * templates, which keeps their edges aligned.
 */
val ContentPadding = 19.dp
