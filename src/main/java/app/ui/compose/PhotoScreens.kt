/*
 * Cells of the photo pickers. The decompiled grids call them as PhotoScreens.X with the cell size
 * (dp, 0 for a cell that fills its grid column), the icon, the label and the click action:
 * ActionItem is the camera cell (CameraItemLambda) and MenuIconItem the system gallery cell
 * (GalleryItemContent) of the gallery picker dialog. The other sheet parts the decompiled pieces
 * name here (BottomSheetPeek, PhotoItemView, SelectPhotoCell, ...) are not held by any file yet.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem
import java.io.File
import app.theme.Typography

object PhotoScreens {

    /** The camera cell: icon over label on the sheet's card colour; a tap runs onClick. */
    @JvmStatic
    @Composable
    fun ActionItem(size: Float, iconRes: Int, label: String, onClick: () -> Unit) {
        PickerCell(size, iconRes, label, onClick)
    }

    /**
     * The camera cell under the name the decompiled grid cells call it by (CameraItemContent,
     * TextBlockContent): cell size, icon, label and click.
     */
    @JvmStatic
    @Composable
    fun ActionButton(size: Float, iconRes: Int, label: String, onClick: () -> Unit) {
        PickerCell(size, iconRes, label, onClick)
    }

    /** A demo photo cell (SelectPhotoContent): the item's demo picture; a tap hands it to onClick. */
    @JvmStatic
    @Composable
    fun SelectPhotoCell(item: SelectPhotoItem, onClick: (SelectPhotoItem) -> Unit) {
        SamplePhotoView(item, onClick)
    }

    /** The photo sheets' title, the select_a_stylized_image label the gallery picker shows. */
    private val selectPhotoTitle: @Composable () -> Unit = {
        DialogText(stringResource(R.string.select_a_stylized_image))
    }

    /** The title in the (flags, composer) form that the sheet header's lambda (EmptyContent) calls. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SelectPhotoTitle(changed: Int, composer: androidx.compose.runtime.Composer) {
        (selectPhotoTitle as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The system gallery cell, drawn as the camera cell is. */
    @JvmStatic
    @Composable
    fun MenuIconItem(size: Float, iconRes: Int, label: String, onClick: () -> Unit) {
        PickerCell(size, iconRes, label, onClick)
    }

    @Composable
    private fun PickerCell(size: Float, iconRes: Int, label: String, onClick: () -> Unit) {
        val colors = ProviderTheme.LocalAppColors.current
        Column(
            modifier = (if (size > 0f) Modifier.size(size.dp) else Modifier.fillMaxWidth().aspectRatio(1f))
                .clip(RoundedCornerShape(8.dp))
                .background(colors.canvasBackground)
                .clickableSimple(onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(
                text = label,
                modifier = Modifier.padding(top = 6.dp, start = 4.dp, end = 4.dp),
                color = colors.textPrimary,
                fontSize = 12.sp,
                fontFamily = Typography.poppinsRegular,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }

    /**
     * The peek of a gallery bottom sheet (the filter picker's and the bottom-sheet scaffold's
     * content): on the given colour and shape, the caller's header, then one row of the camera
     * cell, the system gallery cell, the data source's demo photos and the user's own photos,
     * each running its click of [click]. windowInsets pads the whole peek and contentWindowInsets
     * the row. The peek's measured height goes to onPeekHeight, which the callers keep as the
     * sheet's peek height.
     */
    @JvmStatic
    @Composable
    fun BottomSheetPeek(
        dataSource: GalleryMediaDataSource,
        click: GalleryPickerClick,
        modifier: Modifier = Modifier,
        containerColor: Long,
        shape: RoundedCornerShape,
        windowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
        contentWindowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
        header: @Composable () -> Unit,
        onPeekHeight: (Dp) -> Unit,
    ) {
        val density = LocalDensity.current
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(Color(containerColor.toULong()), shape)
                .windowInsetsPadding(windowInsets)
                .onSizeChanged { onPeekHeight(with(density) { it.height.toDp() }) }
        ) {
            header()
            LazyRow(
                modifier = Modifier.fillMaxWidth().windowInsetsPadding(contentWindowInsets),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            ) {
                item {
                    ActionItem(80f, R.drawable.ic_pop_camera, stringResource(R.string.camera), click.onCameraClick)
                }
                item {
                    MenuIconItem(80f, R.drawable.ic_pop_gallery, stringResource(R.string.history_type_gallery), click.onGalleryClick)
                }
                items(dataSource.demoItems) { demo ->
                    Image(
                        painterResource(demo.picRes),
                        contentDescription = null,
                        modifier = Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)).clickableSimple { click.onDemoClick(demo) },
                        contentScale = ContentScale.Crop
                    )
                }
                items(dataSource.customPhotos) { photo ->
                    AsyncImage(
                        model = File(photo.filePath),
                        contentDescription = null,
                        modifier = Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)).clickableSimple { click.onCustomPhotoClick(photo) },
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}
