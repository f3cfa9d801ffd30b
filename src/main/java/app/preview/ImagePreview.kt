/*
 * A picked image shown in full with a delete icon in its top-right corner: the style fusion room
 * step shows the room photo so, and the icon runs onRemove.
 */
package app.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.RemoteImage
import app.ui.compose.clickableSimple
import com.lansalix.ai.chat.assistant.robot.R
import java.io.File

/**
 * Fills its parent with the image at path and lays a delete icon over it; only a tap on that icon
 * runs onRemove.
 */
@Composable
fun ImageWithDelete(path: String, onRemove: () -> Unit) {
    // The Box stacks its children in order, so the icon, drawn second, sits above the image.
    Box(modifier = Modifier.fillMaxSize()) {
        // Crop scales the image to cover the whole 12dp-rounded area and cuts off what overflows,
        // so no empty bars show.
        RemoteImage(
            File(path),
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )
        // Unspecified tint keeps the drawable's own colours. The padding comes before size, so the
        // icon sits 8dp in from the corner and only its 24dp square takes taps.
        Icon(
            painter = painterResource(R.drawable.ic_photo_delete),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(24.dp)
                .clickableSimple(onRemove),
            tint = Color.Unspecified,
        )
    }
}
