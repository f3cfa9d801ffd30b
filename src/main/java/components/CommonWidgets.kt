/*
 * Common widgets under the names the decompiled compose pieces call from package components.
 * CoverImage is app.ui.compose.SubcomposeImage (the cover picture with its loading and error
 * states) with the loading and error icon sizes passed as packed DpSize values (Java cannot pass
 * a DpSize); 0 takes SubcomposeImage's own size, as the default arguments do.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ui.compose.SubcomposeImage
import coil.compose.AsyncImagePainter
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun CoverImage(
    model: Any?,
    modifier: Modifier,
    loadingSize: Long = 0L,
    errorIconSize: Long = 0L,
    aspectRatio: Float? = null,
    @DrawableRes errorRes: Int = R.drawable.img_generate_failed_gray,
    contentScale: ContentScale = ContentScale.Fit,
    enabled: Boolean = true,
    showLoading: Boolean = false,
    onRatio: ((Float) -> Unit)? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    SubcomposeImage(
        model = model,
        modifier = modifier,
        loadingSize = unpackDpSize(loadingSize, DpSize(80.dp, 80.dp)),
        errorIconSize = unpackDpSize(errorIconSize, DpSize(24.dp, 24.dp)),
        aspectRatio = aspectRatio,
        errorRes = errorRes,
        contentScale = contentScale,
        enabled = enabled,
        showLoading = showLoading,
        onRatio = onRatio,
        onState = onState,
    )
}

/** A DpSize packed as Compose packs it (width's float bits high, height's low); 0 gives fallback. */
private fun unpackDpSize(packed: Long, fallback: DpSize): DpSize =
    if (packed == 0L) fallback
    else DpSize(Dp(Float.fromBits((packed ushr 32).toInt())), Dp(Float.fromBits(packed.toInt())))
