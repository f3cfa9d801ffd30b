/*
 * A demo photo cell of the photo dialog (PhotoItemContent): the item's demo picture, square and
 * cropped to fill, with rounded corners; a tap hands the item to the dialog's demo-click handler.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem

@Composable
fun SamplePhotoView(item: SelectPhotoItem, onClick: (SelectPhotoItem) -> Unit) {
    Image(
        painter = painterResource(item.picRes),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .clickableSimple { onClick(item) },
        contentScale = ContentScale.Crop
    )
}
