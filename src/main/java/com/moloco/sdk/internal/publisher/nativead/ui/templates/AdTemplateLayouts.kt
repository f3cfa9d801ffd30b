/*
 * Lays out the shared frame for native ad templates: a centered column whose optional top row
 * holds a rating text view and, when an impression callback is given, an ad-close information view
 * at the row's end. The caller's content is drawn below and receives whether the top row was
 * shown.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.AdCloseInformationView
import com.moloco.sdk.internal.publisher.nativead.ui.BodyTextView
import com.moloco.sdk.internal.publisher.nativead.ui.clickableIfNotNull

private val BackgroundColor = Color.Transparent

@Composable
internal fun TemplateContainer(
    modifier: Modifier = Modifier,
    showRating: Boolean,
    onImpression: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.(showTopRow: Boolean) -> Unit,
) {
    // The column's height is its children's minimum intrinsic height rather than the available
    // space.
    Column(
        modifier = modifier
            .background(BackgroundColor)
            .clickableIfNotNull(onClick)
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top badge row
        val showTopRow = showRating || onImpression != null
        // The 20dp row appears when either item is present; with showRating false and no
        // onImpression, nothing is drawn above the content.
        if (showTopRow) {
            Row(
                modifier = Modifier.height(20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Rating
                if (showRating) {
                    BodyTextView(modifier = Modifier.padding(start = 1.dp, top = 1.dp))
                }

                // Ad close information
                if (onImpression != null) {
                    // The weighted spacer takes the remaining width, keeping the close information
                    // at the end whether or not the rating is shown.
                    Spacer(modifier = Modifier.weight(1f, true))
                    AdCloseInformationView(onImpression = onImpression)
                }
            }
        }

        content(showTopRow)
    }
}
