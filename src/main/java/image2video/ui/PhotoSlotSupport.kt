/*
 * The forms the photo slots of the image-to-video screen read their helpers in: a slot's picture
 * drawn from its path with a callback once it has loaded (the delete badge appears then), a
 * style's upload tip for a slot, which is the resource's import description at that slot's index,
 * the dialog option's item, and the add-photo pill of an empty slot.
 */
package image2video.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import app.avg.compose.HomeResource
import coil.compose.AsyncImagePainter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import app.theme.buttonFontFamily
import app.ui.compose.clickable
import com.lansalix.ai.chat.assistant.robot.R

/** Draws the picture at path; onLoaded runs when it has loaded. */
@Composable
internal fun SubcomposeImage(
    path: String,
    modifier: Modifier,
    size: DpSize,
    contentScale: ContentScale = ContentScale.Fit,
    onLoaded: () -> Unit,
) {
    app.ui.compose.SubcomposeImage(
        model = path,
        modifier = modifier,
        loadingSize = size,
        contentScale = contentScale,
        onState = { state -> if (state is AsyncImagePainter.State.Success) onLoaded() },
    )
}

/** The text over an empty photo slot, in lang (English when it has none). */
internal fun HomeResource.getUploadTip(index: Int, lang: String): String = getLocalizedImportDesc(index, lang)

/** The option the photo dialog reports: its item, whose kind tells a demo photo from the others. */
internal val app.selectphoto.SelectPhotoBean.item: com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem
    get() = type

/**
 * The add-photo pill of an empty slot: the add icon and the add-image label on the field colour,
 * as the designer screens draw theirs (aid.designer.compose.AddImageButton); the whole pill takes
 * the tap.
 */
@Composable
internal fun AddImageButton(onClick: () -> Unit) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier
            .height(48.dp)
            .background(LocalAppColors.current.bgField, RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 19.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(R.drawable.ic_photo_add), contentDescription = "", tint = Color.White)
        Spacer(Modifier.width(6.dp))
        Text(
            text = stringResource(R.string.add_a_image),
            color = LocalAppColors.current.buttonText,
            fontSize = 16.sp,
            fontFamily = buttonFontFamily
        )
    }
}
