/*
 * Builds the remove-object panel and its dismissible tip bubble. RemoveObjectPanel tracks whether
 * it is on screen. Only while a shake is requested and it is visible does it run an endless 0-to-1
 * transition, which it turns into a shake offset by linear keyframe interpolation. Panel and tip
 * go to a Layout using PopupMeasurePolicy, which stacks the tip beneath the panel.
 */
package app.removeobject

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.border.activeBorder
import app.effects.OnVisibilityChanged
import app.theme.AppTypography
import app.theme.ProviderTheme.LocalAppColors
/**
 * Tip bubble with a pointer triangle on top and a close button that calls onDismissTip.
 */
@Composable
fun RemoveTipContent(
    onDismissTip: () -> Unit,
) {
    val colors = LocalAppColors.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ape_img_popup_triangle),
            contentDescription = null,
            modifier = Modifier.size(21.dp, 12.dp),
        )
        // The empty clickable with no indication consumes taps on the bubble without visible
        // feedback, so only the close button reacts.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 60.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.popupBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {}
                .padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.remove_object_tap_remove_tip),
                modifier = Modifier.weight(1f),
                color = colors.popupText,
                style = AppTypography.titleLarge,
            )
            // A 48 by 32dp touch target around the 24dp close icon.
            Box(
                modifier = Modifier
                    .size(48.dp, 32.dp)
                    .clickable(role = Role.Button, onClick = onDismissTip),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ape_ic_popup_close),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}

@Composable
fun RemoveObjectPanel(
    showTip: Boolean,
    addItemShowing: Boolean,
    shakeRemove: Boolean,
    onRemove: () -> Unit,
    onDismissTip: () -> Unit,
    modifier: Modifier,
) {
    // Set from OnVisibilityChanged's callback. It starts false, so no shake runs until a visible
    // report arrives.
    val onePlaying = remember { mutableStateOf(false) }
    OnVisibilityChanged { onePlaying.value = it }
    val shake: Float
    // The transition is created only inside this branch, so it leaves composition when shaking is
    // turned off or the panel is hidden, and shake falls back to 0.
    if (shakeRemove && onePlaying.value) {
        val transition = rememberInfiniteTransition(label = "removeButton")
        val progress by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(keyframes<Float> { }),
            label = "shake",
        )
        // Shake offsets visited in order; both ends are 0, so each cycle starts and ends at rest.
        val keyframes = remember {
            floatArrayOf(0f, 15f, -15f, 8f, -8f, 2f, -2f, 0f)
        }
        // interpolate linearly between the two keyframes around the current progress
        val position = progress * (keyframes.size - 1)
        // At progress 0.5, position is 3.5 and index is 3, so shake = 8 + 0.5 * (-8 - 8) = 0. At
        // progress 1, position is 7, and the clamp to 6 keeps index + 1 in range, giving -2 + 1 *
        // 2 = 0.
        val index = position.toInt().coerceAtMost(keyframes.size - 2)
        val start = keyframes[index]
        shake = start + (position - index) * (keyframes[index + 1] - start)
    } else {
        shake = 0f
    }
    val colors = LocalAppColors.current
    // Child order matters: PopupMeasurePolicy treats the first child as the panel and the second,
    // present only when showTip is true, as what it places below.
    Layout(
        content = {
            activeBorder(addItemShowing) {
                RemoveObjectContent(
                    shake = shake,
                    onRemove = onRemove,
                    colors = colors,
                    addItemShowing = addItemShowing,
                )
            }
            if (showTip) RemoveTipContent(onDismissTip)
        },
        modifier = modifier,
        measurePolicy = PopupMeasurePolicy,
    )
}
