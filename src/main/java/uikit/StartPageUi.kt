/*
 * Small pieces of the start pages: an image drawn from a resource and cropped to its box, a
 * modifier that keeps an element's place but hides it and lets no touch through, and the height
 * one line of text takes in a given size and family, so a title box does not jump as titles change.
 */
package uikit

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun ResourceImage(resId: Int, modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

fun Modifier.invisible(invisible: Boolean): Modifier =
    if (invisible) alpha(0f).pointerInput(Unit) {} else this

@Composable
fun rememberTextHeight(fontSize: TextUnit, fontFamily: FontFamily): Dp {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    return remember(fontSize, fontFamily, density) {
        val height = measurer.measure("A", TextStyle(fontSize = fontSize, fontFamily = fontFamily)).size.height
        with(density) { height.toDp() }
    }
}
