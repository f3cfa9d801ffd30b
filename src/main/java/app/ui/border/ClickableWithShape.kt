/*
 * A click area cut to shape: the content is clipped to shape and the click (with its ripple) is
 * taken inside it.
 */
package app.ui.border

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

fun Modifier.clickableWithShape(shape: Shape, onClick: () -> Unit): Modifier =
    clip(shape).clickable(onClick = onClick)
