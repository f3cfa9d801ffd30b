/*
 * Draws a row of star icons for a rating, tinting stars up to a filled count active and the rest
 * inactive; the two public sizes only set a row height and delegate to one private builder.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.moloco.sdk.R

/**
 * Indices start at 1, so filled = 3 and total = 5 gives three active stars then two inactive;
 * filled above total tints every star, and total below 1 draws none.
 */
@Composable
private fun StarRow(
    modifier: Modifier = Modifier,
    filled: Int,
    total: Int,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier.clickableIfNotNull(onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (1..total).forEach { index ->
            Star(
                filled = index <= filled,
            )

            // Gaps go only between stars, so five stars get four 1dp spacers.
            if (index != total) {
                Spacer(modifier = Modifier.width(1.dp))
            }
        }
    }
}

@Composable
private fun Star(
    modifier: Modifier = Modifier,
    filled: Boolean,
) {
    Icon(
        painter = painterResource(id = R.drawable.moloco_star),
        contentDescription = "rating star",
        modifier = modifier,
        tint = if (filled) ActiveStarColor else InactiveStarColor,
    )
}

@Composable
fun SmallStarRow( // Star 12dp
    modifier: Modifier = Modifier,
    filled: Int,
    total: Int,
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifiers come first, then the fixed height.
    StarRow(
        modifier = modifier.height(12.dp),
        filled = filled,
        total = total,
        onClick = onClick,
    )
}

@Composable
fun LargeStarRow( // Star 15dp
    modifier: Modifier = Modifier,
    filled: Int,
    total: Int,
    onClick: (() -> Unit)? = null,
) {
    StarRow(
        modifier = modifier.height(15.dp),
        filled = filled,
        total = total,
        onClick = onClick,
    )
}

/**
 * Star tints: the first for filled stars, the second for unfilled ones.
 */
private val ActiveStarColor = Color(0xFFFFC700)
private val InactiveStarColor = Color(0xFFD9D9D9)
