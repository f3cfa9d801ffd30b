/*
 * Sets up a sheet scaffold laid out by a subcompose measure policy, and works out the scaled
 * content frame from the available size and a pixel config. ScaleSlideSheet keeps one
 * ScaleSlideMeasurePolicy for a given set of size keys and passes it to SubcomposeLayout.
 * computeScaleSlideLayout turns a width, a height and a SheetLayoutPxConfig into a
 * LayoutFrameSpec.
 */
package app.ui.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import app.ui.compose.LayoutFrameSpec
import app.ui.compose.coerceInBoundsOrDefault
import app.ui.compose.finiteOrZero
import kotlin.math.abs

@Composable
fun ScaleSlideSheet(
    modifier: Modifier,
    topInset: Dp,
    bottomInset: Dp,
    sheetMaxFraction: Float,
    peekHeight: Dp,
    sheetTopGap: Dp,
    sheetBottomGap: Dp,
    sheetCorner: Dp,
    bottomBarContent: @Composable () -> Unit,
    topBarContent: @Composable (Float) -> Unit,
    fabContent: @Composable () -> Unit,
    snackbarContent: @Composable () -> Unit,
) {
    // 尺寸参数或任一内容变化时重建测量策略
    val measurePolicy = remember(
        topInset,
        bottomInset,
        sheetMaxFraction,
        peekHeight,
        sheetTopGap,
        sheetCorner,
        topBarContent,
        sheetBottomGap,
        bottomBarContent,
        fabContent,
        snackbarContent
    ) {
        // This is built again only when a remember key changes, so a recomposition with equal keys
        // reuses the same policy instance.
        ScaleSlideMeasurePolicy(
            topInset,
            bottomInset,
            sheetMaxFraction,
            peekHeight,
            sheetTopGap,
            sheetCorner,
            topBarContent,
            bottomBarContent,
            sheetBottomGap,
            fabContent,
            snackbarContent
        )
    }
    SubcomposeLayout(modifier = modifier, measurePolicy = measurePolicy)
}

fun computeScaleSlideLayout(
    maxWidthPx: Float,
    maxHeightPx: Float,
    cfg: SheetLayoutPxConfig,
): LayoutFrameSpec {
    // 任一尺寸为非有限值或宽度不为正时返回全零布局
    if (!(abs(cfg.landscapeMaxWidthPx) <= Float.MAX_VALUE) ||
        !(abs(maxWidthPx) <= Float.MAX_VALUE) ||
        !(abs(cfg.titleBarHeightPx) <= Float.MAX_VALUE) ||
        !(abs(cfg.portraitMaxWidthPx) <= Float.MAX_VALUE) ||
        !(abs(maxHeightPx) <= Float.MAX_VALUE) ||
        !(abs(cfg.scaleSlideContentTopPaddingPx) <= Float.MAX_VALUE) ||
        maxWidthPx <= 0f
    ) {
        return LayoutFrameSpec(0f, 0f, 0f, 0f)
    }
    // The width is positive at this point, so the portrait branch runs only for widths between 0
    // and 1 pixel.
    val abstractRatio = if (maxWidthPx >= 1f) {
        0.8f * maxHeightPx.coerceInBoundsOrDefault(cfg.landscapeMaxWidthPx)
    } else {
        cfg.portraitMaxWidthPx.coerceInBoundsOrDefault(
            max = maxHeightPx.coerceInBoundsOrDefault()
        )
    }
    // The frame size is expressed as a fraction of the width: for example, an abstractRatio of 800
    // over a width of 1000 gives 0.8.
    val baseRatio = abstractRatio / maxWidthPx
    // The gap is the title bar height plus the content top padding, for example 56 + 8 = 64.
    // Sub-pixel widths use a fixed 10 instead.
    val topGapPx = if (maxWidthPx >= 1f)
        cfg.titleBarHeightPx + cfg.scaleSlideContentTopPaddingPx
    else
        10f
    val topSafeDistance = finiteOrZero(topGapPx)
    // This is half the spare landscape width on each side, for example (1200 - 800) / 2 = 200.
    val horizontalGap = ((cfg.landscapeMaxWidthPx - abstractRatio) / 2f).coerceInBoundsOrDefault()
    return LayoutFrameSpec(abstractRatio, baseRatio, topSafeDistance, horizontalGap)
}
