/*
 * Lays out a native ad from NativeAdData inside NativeContainer. An icon sits on the left, beside
 * a column with the title above a row. That row holds the optional description and rating next to
 * the call-to-action button. Each element gets its own callback from the data, while the container
 * gets the ad-level impression and click callbacks and whether a description exists. A null
 * description or rating is left out of the layout.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.BodyTextView
import com.moloco.sdk.internal.publisher.nativead.ui.CallToActionView
import com.moloco.sdk.internal.publisher.nativead.ui.LargeStarRow
import com.moloco.sdk.internal.publisher.nativead.ui.TitleTextView
import com.moloco.sdk.internal.publisher.nativead.ui.TitleView

@Composable
internal fun NativeAdLayout(modifier: Modifier = Modifier, data: NativeAdData) {
    val title = data.title
    val description = data.description
    val icon = data.icon
    val rating = data.rating
    val cta = data.cta

    // The container's content lambda receives a Boolean, which sets the row's top padding below.
    NativeContainer(
        modifier = modifier,
        hasBodyText = data.description != null,
        onImpression = data.onImpression,
        onClick = data.onClick
    ) {
        // Top padding is 0.dp when that Boolean is true and 18.dp otherwise; bottom padding is
        // always 18.dp.
        Row(
            modifier = androidx.compose.ui.Modifier.padding(
                start = horizontalContentPadding,
                top = if (it) {
                    0.dp
                } else {
                    contentPadding
                },
                end = horizontalContentPadding,
                bottom = contentPadding
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitleView(imageUrl = icon.uri, contentAdOnClick = icon.view)
            Column(
                modifier = Modifier
                    .padding(start = spacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleTextView(text = title.text, contentAdOnClick = title.view)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) makes this column take the width left after the button is
                    // measured, so the button keeps its own size.
                    Column(
                        Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (description != null) {
                            BodyTextView(
                                text = description.text,
                                contentAdOnClick = description.view
                            )
                        }
                        if (rating != null) {
                            // toInt truncates toward zero, so a 4.7 rating shows as 4 of 5 stars.
                            LargeStarRow(
                                rating = rating.starRating.toInt(),
                                starCount = 5,
                                contentAdOnClick = rating.view
                            )
                        }
                    }
                    CallToActionView(
                        modifier = Modifier
                            .padding(start = spacing),
                        text = cta.text,
                        onClick = cta.onClick
                    )
                }
            }
        }
    }
}

/**
 * Vertical padding for the content row; spacing is the gap between icon and text column, and
 * between text and button.
 */
private val contentPadding = 18.dp
private val spacing = 10.dp
