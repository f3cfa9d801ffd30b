/*
 * Pairs a drawable resource with a PointF offset and size.
 */
package app.dorratra

import android.graphics.PointF
import androidx.annotation.DrawableRes

data class LocalPreviewImage(
    @DrawableRes val drawableRes: Int,
    val offset: PointF,
    val size: PointF
)
