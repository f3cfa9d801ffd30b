/*
 * Produces the item content for a lazy list of example images. Each drawable id is drawn as an
 * 80dp cropped tile with 10dp rounded corners and a shared content description.
 */
package app.tellavia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.compose.appClickable

/**
 * The index must be valid for examples. The click action is remembered per onSelect and drawable,
 * so tapping index 2 of [a, b, c] calls onSelect(c) with the same handler across recompositions.
 */
fun ExampleItemRenderer(examples: List<Int>, onSelect: (Int) -> Unit): @Composable LazyItemScope.(index: Int) -> Unit =
    { index ->
        val drawableRes = examples[index]
        val painter = painterResource(drawableRes)
        val contentDescription = stringResource(R.string.style_fusion_use_example)
        val modifier = Modifier.size(80.dp).clip(RoundedCornerShape(10.dp))
        val onClick = remember(onSelect, drawableRes) { ExampleClickAction(drawableRes, onSelect) }
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier.appClickable(onClick = onClick),
            contentScale = ContentScale.Crop,
        )
    }
