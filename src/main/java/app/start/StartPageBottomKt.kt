/*
 * Builds the bottom area of the start page in Compose: a 113dp box holding a gradient continue
 * button and, below it, a privacy line with clickable words. The button runs a sliding overlay and
 * a breathing scale, and both are switched on once when the composable enters composition. Tapping
 * the button calls onClick, and while isSubFree is true any String reported by the privacy text's
 * click lambda goes to openUrl. While isSubFree is false, the privacy text is still laid out but drawn fully
 * transparent, so the area keeps the same height either way.
 */
@file:JvmName("StartPageBottomKt")

package app.start

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Typography
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.compose.ClickableAnnotatedText
import app.ui.compose.clickableSimple
import app.ui.compose.rememberBreathScale
import app.ui.compose.rememberSlideState
import app.ui.compose.slideOverlay
import app.ui.compose.withBreathEffect

@Composable
fun StartPageBottom(
    isSubFree: Boolean,
    startPrivacyText: String,
    searchWordMap: Map<String, String>?,
    openUrl: (String) -> Unit,
    onClick: () -> Unit
) {

    // The fixed 113dp height is the 65dp button plus its 48dp bottom padding, and the privacy box
    // is placed at 73dp from the top, inside that padding.
    Box(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(113.dp), contentAlignment = Alignment.TopStart
    ) {

        // Both states are remembered, so recomposition keeps the same instances; the effect below
        // is what calls setRunning(true) on them.
        val slide = rememberSlideState(ImageBitmap.imageResource(R.drawable.ic_slide))
        val scale = rememberBreathScale()

        // Keyed on Unit, so it runs once each time this composable enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            slide.setRunning(true)
            scale.setRunning(true)
        }

        // Modifier order matters here. The 48dp bottom padding comes before the breath effect and
        // the clip, so the scale and the rounded corners apply only to the 65dp button. The
        // background is drawn before the inner 20dp padding, so it spans the full width. The slide
        // overlay and the click area come after that padding, so they cover the inset region.
        Box(
            Modifier
                .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = 48.dp)
                .withBreathEffect(scale)
                .height(65.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(
                    Brush.linearGradient(listOf(Color(0xFF1CFF9C), Color(0xFF88FFBF))),
                    RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 20.dp)
                .slideOverlay(slide)
                .clickableSimple {
                    onClick.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            // Color.Unspecified means no fixed color is set, so the color comes from the text
            // style or content color instead.
            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.sub_continue),
                color = Color.Unspecified,
                fontSize = 18.sp,
                fontFamily = Typography.poppinsBoldAlt,
                textAlign = TextAlign.Center
            )

            // CenterEnd inside the 20dp-padded box places the arrow 20dp in from the right edge
            // while the label stays centred. An unspecified tint keeps the drawable's own colors.
            Icon(
                modifier = Modifier.align(alignment = Alignment.CenterEnd),
                painter = painterResource(id = R.drawable.ic_start_next),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }

        // Hidden and swallowing touches until the subscription is free
        val processModifier = if (isSubFree) {
            Modifier
        } else {
            // alpha(0f) draws nothing but keeps the layout slot, so the button and the box height
            // do not move when isSubFree changes.
            Modifier.alpha(0f).pointerInput(Unit) { }
        }

        // The top padding of 73dp is the 65dp button plus an 8dp gap. processModifier is applied
        // after the paddings, so the transparency covers just the text content.
        Box(
            Modifier
                .padding(top = 73.dp)
                .padding(horizontal = 16.dp)
                .then(processModifier),
            contentAlignment = Alignment.Center
        ) {

            // Receives the raw text, searchWordMap (nullable, passed through as given), a plain
            // TextStyle, an underlined SpanStyle and 5.sp. The trailing lambda forwards its String
            // argument unchanged to openUrl only while isSubFree is true.
            ClickableAnnotatedText(
                startPrivacyText,
                searchWordMap,
                TextStyle(color = Color(0x80FFFFFF), fontSize = 12.sp, textAlign = TextAlign.Center),
                SpanStyle(color = Color(0xFF57BD98), textDecoration = TextDecoration.Underline),
                5.sp,
            ) {
                if (isSubFree) openUrl.invoke(it)
            }
        }


    }
}
