/*
 * Draws the photo upload slots for the image-to-video screen: a single card tied to sourceState,
 * and a two-slot row tied to sourceState and targetState. Each slot shows an add prompt while it
 * has no image and a preview once it does. The delete badge is hidden until SubcomposeImage
 * invokes its trailing callback, which sets a remembered flag. Deleting writes UploadFile("",
 * null) back into the state to clear the slot. Taps on the add control go to the caller's onClick
 * with a slot index and do not pick a photo here.
 */
package image2video.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.binding.LanguageSelectionState
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.compose.SubcomposeImage
import app.ui.compose.dashedBorder
import app.ui.compose.singleClick as debounceClickable
import app.ui.compose.noRippleClickable
import app.chat.generate.UploadFile
import app.theme.ProviderTheme.LocalAppColors
import app.chat.support.LanguageUtils
import theme.appTextStyle

/**
 * A single card for sourceState only. An empty source shows AddImageButton, whose tap reports
 * onClick(1). Otherwise it shows the image with a delete badge that resets sourceState.
 */
@Composable
fun DeletableImage(state: LanguageSelectionState
                   , onClick: (Int) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(151.dp)
            .padding(horizontal = 28.dp)
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
            .dashedBorder(
                1.dp,
                LocalAppColors.current.borderColor,
                8.dp,
                9.dp,
                RoundedCornerShape(12.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
            if(state.sourceState.isEmpty){
                AddImageButton({onClick(1)})
            }else{
                // The remember call has no key, so the flag lives while this branch stays in
                // composition. If the path changes to another image without first going empty, a
                // badge that is already shown stays visible.
                val showDelete = remember { mutableStateOf(false) }
                Box(modifier = Modifier.fillMaxSize()) {
                        SubcomposeImage(
                            path = state.sourceState.path,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxHeight()
                                .wrapContentSize(),
                            size = DpSize(120.dp, 120.dp)
                        ){
                            // This is the trailing callback of SubcomposeImage. Setting the flag
                            // recomposes the Box and adds the delete badge over the top-right
                            // corner.
                            showDelete.value = true
                        }
                        if (showDelete.value) {
                            Image(
                                painter = painterResource(R.drawable.ic_photo_delete),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(6.dp)
                                    .size(24.dp)
                                    .noRippleClickable { state.sourceState = UploadFile("", null) }
                            )
                        }

                    }


            }

    }
}

/**
 * One slot inside a Row. With weight(1f), sibling items share the width evenly: in ResourcePage
 * each of the two items gets half of the width left after the 17.dp gap. Any non-empty image
 * string is treated as an image, and no check is made here that the file exists.
 */
@Composable
fun RowScope.ImageItem(image: String, topText: String, onDelete: () -> Unit,  onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
            .dashedBorder(
                1.dp,
                LocalAppColors.current.borderColor,
                8.dp,
                9.dp,
                RoundedCornerShape(12.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
    if(image.isNotEmpty()){
        val showDelete = remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
        ) {
            SubcomposeImage(
                path = image,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxHeight()
                    .wrapContentSize(),
                size = DpSize(120.dp, 120.dp),
                contentScale = ContentScale.Crop
            ){
                showDelete.value = true
            }

            if (showDelete.value) {
                Image(
                    painter = painterResource(R.drawable.ic_photo_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                        .size(24.dp)
                        .debounceClickable(onDelete)
                )
            }
        }

    }else{
        // The empty branch centres the add icon above the caller's tip text.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Icon(
                painter = painterResource(R.drawable.ic_photo_add),
                contentDescription = "",
                modifier = Modifier
                    .size(36.dp)
                    .debounceClickable(onClick),
                tint = LocalAppColors.current.iconTint
            )

            Text(
                text = topText,
                textAlign = TextAlign.Center,
                style = appTextStyle(fontSize = 14.sp)
            )
        }
    }
    }

}

/**
 * A two-slot row. Slot 0 edits sourceState and reports onClick(0); slot 1 edits targetState and
 * reports onClick(1). Each slot's tip comes from currentResource.getUploadTip with the same index.
 */
@Composable
fun ResourcePage(imageState: LanguageSelectionState, resourceState: ResourceState,onClick: (Int) -> Unit){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(151.dp)
            .padding(horizontal = 28.dp),
        horizontalArrangement = Arrangement.spacedBy(17.dp)
        ) {
        ImageItem(
            image = imageState.sourceState.path,
            topText = resourceState.currentResource.getUploadTip(0,LanguageUtils.getLanguageCode()),
           { imageState.sourceState = UploadFile("", null) },
             { onClick(0) }
        )
        ImageItem(
            image = imageState.targetState.path,
            topText = resourceState.currentResource.getUploadTip(1,LanguageUtils.getLanguageCode()),
            { imageState.targetState = UploadFile("", null) },
            { onClick(1) }
        )
    }
}
