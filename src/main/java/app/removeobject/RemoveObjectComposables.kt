/*
 * Builds the guide overlay for removing objects. A tappable card shows an animated image,
 * mode-specific text and a button. A panel outlines the target and places the card and an arrow
 * using GuideRowMeasurePolicy. Target bounds arrive in root coordinates and are shifted by the
 * panel's own root position, which is only known after layout.
 */
package app.removeobject

import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectMode
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.AppImage
import com.lansalix.ai.chat.assistant.robot.R

/**
 * Taps on the card surface and on its button both call onAdvance. The surface click has no ripple
 * because its indication is null.
 */
@Composable
fun RemoveObjectGuide(manual: Boolean, onAdvance: () -> Unit) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(colors.guideBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onAdvance
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Weight without fill lets the image and text shrink when the measure policy caps the
        // card's height, which keeps space for the button.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // With a 232 dp card, the image is 208 dp wide after the 12 dp padding and about 150
            // dp tall.
            AppImage(
                if (manual) R.drawable.ape_gif_remove_guide_manual else R.drawable.ape_gif_remove_guide_auto,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3866667f)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            Text(
                text = stringResource(
                    if (manual) R.string.remove_object_guide_manual_content
                    else R.string.remove_object_guide_auto_content
                ),
                color = colors.textPrimary,
                style = AppTypography.smallCaption
            )
        }
        // The button is aligned to the end edge, is at least 158 dp wide and carries Role.Button,
        // while the surrounding card click has no role.
        Text(
            text = stringResource(R.string.remove_object_guide_btn),
            modifier = Modifier
                .align(Alignment.End)
                .widthIn(min = 158.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.buttonBackground)
                .clickable(role = Role.Button, onClick = onAdvance)
                .padding(horizontal = 10.dp, vertical = 8.dp),
            color = colors.buttonText,
            textAlign = TextAlign.Center,
            style = AppTypography.button
        )
    }
}

@Composable
fun RemoveObjectPanel(
    mode: RemoveObjectMode,
    targetBounds: Rect,
    onAdvance: () -> Unit,
    modifier: Modifier
) {
    // This starts at zero, so the first frame uses the raw root bounds. The onGloballyPositioned
    // update then recomposes with the corrected area.
    val rootOffset = remember { mutableStateOf(Offset.Zero) }
    // Target bounds moved into this layout's own coordinates.
    val area = targetBounds.translate(-rootOffset.value)
    val manual = mode == RemoveObjectMode.MANUAL
    val colors = LocalAppColors.current
    val title = stringResource(
        if (manual) R.string.remove_object_manual
        else R.string.remove_object_auto
    )
    // The button label is reused as the click label for the whole panel, and the title becomes its
    // content description.
    val action = stringResource(R.string.remove_object_guide_btn)
    // Children must stay in this order, because the policy reads the guide as index 0 and the
    // arrow as index 1. The policy is recreated only when area or mode changes.
    Layout(
        content = {
            key(mode) {
                // Keying by mode drops the guide's remembered interaction source when the mode
                // switches.
                RemoveObjectGuide(manual, onAdvance)
            }
            Icon(
                painter = painterResource(
                    if (manual) R.drawable.ape_img_arrow_manual else R.drawable.ape_img_arrow_auto
                ),
                contentDescription = null,
                tint = colors.guideArrow
            )
        },
        modifier = modifier
            .onGloballyPositioned { rootOffset.value = it.positionInRoot() }
            .drawBehind {
                // The outline follows area, so it matches the target only after rootOffset is
                // measured. The 2 dp stroke is centred on the rectangle's edges.
                drawRect(
                    color = colors.guideArrow,
                    topLeft = area.topLeft,
                    size = area.size,
                    style = Stroke(width = 2.dp.toPx())
                )
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClickLabel = action,
                onClick = onAdvance
            )
            .semantics { contentDescription = title },
        measurePolicy = remember(area, manual) { GuideRowMeasurePolicy(area, manual) }
    )
}
