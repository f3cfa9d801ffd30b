/*
 * Draws one lazy-list tile for the sample at a given index: a square box with rounded corners and
 * a remote image cropped to fill it. A caption on a half-transparent scrim sits along the bottom
 * edge. Tapping the tile passes that sample to onClick, with no ripple shown.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.RemoteImage
import app.ui.compose.noRippleClickable
import app.theme.AppColors
import com.lansalix.ai.chat.assistant.robot.R
import content.catalog.CatalogEntity

class StyleSampleItem(
    private val samples: List<CatalogEntity>,
    private val width: Float,
    private val onClick: (CatalogEntity) -> Unit,
    private val style: AppColors
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within samples, or this throws before anything is drawn.
        val sample = samples[index]
        Box(
            modifier = Modifier
                .size(width.dp)
                .clip(RoundedCornerShape(6.dp))
                .noRippleClickable(onClick = remember(onClick, sample) { { onClick(sample) } })
        ) {
            RemoteImage(
                sample.imageUrl,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Drawn after the image, so it sits on top of it at the bottom.
            Text(
                text = stringResource(R.string.style_fusion_sample),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(style.scrim.copy(alpha = 0.5f)),
                color = style.textOnScrim,
                fontSize = 9.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
