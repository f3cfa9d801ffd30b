/*
 * A tappable line of title text (the function list's "try again"), in the app's primary colour.
 */
package widget

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors

@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        color = LocalAppColors.current.primaryColor,
        fontSize = 16.sp,
    )
}
