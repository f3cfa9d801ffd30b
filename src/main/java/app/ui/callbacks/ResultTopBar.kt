/*
 * The title bar of the AI designer result screen: the back button and the title of the result's
 * function (AidResultContent.titleRes).
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose.TitleBar

@Composable
fun ResultTopBar(uiState: ResultUiState, onBack: () -> Unit) =
    TitleBar(stringResource(uiState.titleRes), onBack)
