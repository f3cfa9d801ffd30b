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
import app.theme.Typography

object PhotoScreens {

    /** The camera cell: icon over label on the sheet's card colour; a tap runs onClick. */
    @JvmStatic
    @Composable
    fun ActionItem(size: Float, iconRes: Int, label: String, onClick: () -> Unit) {
        PickerCell(size, iconRes, label, onClick)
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
}
