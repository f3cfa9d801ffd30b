/*
 * The body of the gallery picker dialog (GalleryPickerDialog), laid out as the decompiled
 * BottomDialogContent and GridContent beside this file draw it: the select_a_stylized_image label,
 * then a grid of the camera cell, the system gallery cell and at most ten of the photos cached for
 * the click handler's func (GalleryPhotosLoader, loaded once per handler), then the caller's extra
 * content. With no cached photos the grid has two columns of fixed cells (a third of the screen
 * width less 48 dp each) 8 dp apart; with photos it has three columns filling the width, 12 dp
 * apart both ways. The camera and gallery cells run onCameraClick and onGalleryClick, a photo
 * runs onCustomPhotoClick.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.support.dpToPx
import app.selectphoto.UserCustomPhoto
import coil.compose.AsyncImage
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import display.DisplayUtils
import java.io.File

@Composable
internal fun ColumnScope.GalleryPickerDialogContent(
    click: GalleryPickerClick,
    content: (@Composable ColumnScope.() -> Unit)?,
) {
    DialogText(stringResource(R.string.select_a_stylized_image))
    val photos = remember { mutableStateListOf<UserCustomPhoto>() }
    LaunchedEffect(click) {
        GalleryPhotosLoader(photos, click).load()
    }
    val columns = if (photos.isEmpty()) 2 else 3
    val density = LocalDensity.current
    val cellSize = if (columns == 2) {
        with(density) {
            ((DisplayUtils.getScreenWidth(AiChatApplication.getInstance()) - dpToPx(48)) / 3).toDp().value
        }
    } else {
        0f
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(if (columns == 2) 0.dp else 12.dp),
        horizontalArrangement = Arrangement.spacedBy(if (columns == 2) 8.dp else 12.dp),
    ) {
        item {
            PhotoScreens.ActionItem(cellSize, R.drawable.ic_pop_camera, stringResource(R.string.camera), click.onCameraClick)
        }
        item {
            PhotoScreens.MenuIconItem(
                cellSize, R.drawable.ic_pop_gallery, stringResource(R.string.history_type_gallery), click.onGalleryClick
            )
        }
        items(photos.take(10)) { photo ->
            AsyncImage(
                model = File(photo.filePath),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp))
                    .clickableSimple { click.onCustomPhotoClick(photo) },
                contentScale = ContentScale.Crop
            )
        }
    }
    content?.invoke(this)
}
