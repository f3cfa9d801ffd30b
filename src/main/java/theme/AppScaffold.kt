/*
 * The page scaffold of the app's compose result screens (the AI designer result, whose empty
 * loading page is the same Scaffold): the page background, no content insets, a top bar, a bottom
 * bar, and the content laid out inside the space the bars leave.
 */
package theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ProviderTheme.LocalAppColors

@Composable
fun AppScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        containerColor = LocalAppColors.current.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Box(Modifier.padding(padding)) {
            content()
        }
    }
}
