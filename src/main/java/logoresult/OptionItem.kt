/*
 * One row of a logo bottom sheet (save format, document source): its title, and the Pro badge at
 * the end when showPro is set. The caller's modifier carries the row's size, background and click.
 */
package logoresult

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun OptionItem(modifier: Modifier, title: String, showPro: Boolean) {
    Box(modifier = modifier.padding(horizontal = 16.dp)) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterStart),
            color = Color.Black,
            fontSize = 15.sp
        )
        if (showPro) {
            Image(
                painter = painterResource(R.drawable.ic_logo_pro),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(width = 40.dp, height = 18.dp)
            )
        }
    }
}
