/*
 * Draws a one-row screen header: a back icon that calls onBack, a bold title of up to two lines,
 * and caller-supplied trailing content at the end. The caller's modifier is applied first, so the
 * fixed width, height and padding below are added after it.
 */
@file:JvmName("BackTitleBarKt")

package app.press

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import androidx.compose.material3.Text
import app.ui.compose.clickableSimple
import app.theme.ProviderTheme
import app.theme.Typography

@Composable
fun TitleBar(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit
) {
    // Fixed at 44dp high with 16dp side padding, and spacedBy puts 4dp between the icon, the title
    // and the trailing content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .clickableSimple {
                    onBack()
                },
            tint = ProviderTheme.LocalAppColors.current.iconTint
        )
        // weight(1f) gives the title whatever width is left after the icon and trailing content
        // are measured, so a long title wraps to a second line instead of pushing the trailing
        // content off the row.
        Text(
            title, modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            fontSize = 18.sp,
            lineHeight = 18.sp,
            color = ProviderTheme.LocalAppColors.current.textPrimary,
            fontFamily = Typography.poppinsBold,
            textAlign = TextAlign.Start,
            maxLines = 2,
        )
        trailing()
    }
}
