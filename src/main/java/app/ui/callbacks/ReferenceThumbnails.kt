/*
 * The reference-image row of the Tella Via sheet (UrlDialogCallback kind 2 fills its LazyRow):
 * the item content type (ResultItemLookup) and one thumbnail, drawn as DraftEditor draws the same
 * row (a 40 dp remote image, cropped, with 6 dp corners).
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.compose.RemoteImage
import content.catalog.MediaResource

/**
 * The row's content type per index over the same index list the item content reads: items of a
 * list without a content type give null for each one.
 */
class ResultItemLookup(private val indices: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        indices[index]
        return null
    }
}

/** One reference image of the sheet's row. */
@Composable
fun ReferenceThumbnail(image: MediaResource) {
    RemoteImage(
        image.pathOrUrl,
        Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)),
        contentScale = ContentScale.Crop,
    )
}
