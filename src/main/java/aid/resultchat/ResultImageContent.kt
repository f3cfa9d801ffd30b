/*
 * Shows a hue's image in a chat result. A blank URL falls back to a 28 dp square local drawable,
 * and otherwise the remote image is cropped into a 76 by 28 dp box.
 */
package aid.resultchat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.SubcomposeImage
import com.lansalix.ai.chat.assistant.robot.R
import content.catalog.HueEntity

@Composable
fun ResultImageContent(state: HueEntity) {
    if (state.url.isBlank()) {
        Image(painterResource(R.drawable.ic_design_brief_surprise), null, Modifier.size(28.dp))
    } else {
        SubcomposeImage(state.url, Modifier.size(76.dp, 28.dp), contentScale = ContentScale.Crop)
    }
}
