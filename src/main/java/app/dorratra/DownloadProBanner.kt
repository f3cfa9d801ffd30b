/*
 * Draws centered text in the theme's primary text color and the Poppins medium font. When showIcon
 * is true, it also draws a download-pro icon in the bottom-end corner of the same Box. The
 * caller's modifier sets the Box's bounds, and both children are aligned within those bounds.
 */
package app.dorratra

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import app.theme.ProviderTheme.LocalAppColors
import app.theme.Typography
import ui.Text

@Composable
fun DownloadProBanner(
    modifier: Modifier,
    text: String,
    showIcon: Boolean
) {
    Box(modifier = modifier) {
        // The centered text shares the Box with the icon, so long text can run under the icon.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center),
            16.sp,
            14.sp,
            color = LocalAppColors.current.textPrimary,
            fontFamily = Typography.poppinsMedium,
        )

        // When the flag is false the Box holds only the text.
        if (showIcon) {
            Image(
                painter = painterResource(id = R.drawable.ic_download_pro),
                contentDescription = "",
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}
