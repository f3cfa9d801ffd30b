/*
 * The spinner the AI video function list shows, centred in the space it is given, while the home
 * map loads.
 */
package avg

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ProviderTheme.LocalAppColors

@Composable
fun AvgLoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = LocalAppColors.current.accent,
            strokeWidth = 2.dp,
        )
    }
}
