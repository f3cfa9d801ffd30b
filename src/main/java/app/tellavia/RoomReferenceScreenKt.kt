/*
 * Hosts the room-and-reference step of style fusion. It gathers density, theme colors, context,
 * focus and a keyboard controller, installs back handling and renders TellaViaContent inside
 * a Scaffold, passing the state and every callback through unchanged. The screen itself owns only
 * the selected index and the back action.
 */
package app.tellavia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import app.ui.compose.rememberKeyboardController
import app.theme.ProviderTheme.LocalAppColors
import content.catalog.ReferenceExample

@Composable
fun RoomReferenceScreen(
    state: TellaViaState,
    referenceExamples: List<ReferenceExample>,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onContinue: () -> Unit,
    onRoomPhoto: () -> Unit,
    onRoomRemoved: () -> Unit,
    onRoomTips: () -> Unit,
    onReferencePhotos: () -> Unit,
    onReferenceRemoved: (Int) -> Unit,
    onPromptChanged: (String) -> Unit,
    onSample: (Int) -> Unit,
    onReferenceExample: (ReferenceExample) -> Unit,
    onMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Starts at 0 and survives recomposition, but not leaving composition. The content receives
    // the state holder itself, so it can both read and change it.
    val selectedIndex = remember { mutableIntStateOf(0) }
    // Keyboard inset in pixels, converted with the current density; it is 0 when the keyboard is
    // hidden.
    val imeBottom = WindowInsets.ime.getBottom(density)
    val colors = LocalAppColors.current
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboard = rememberKeyboardController()
    // One remembered action serves both the system back gesture and the content, so both routes
    // behave the same. It is rebuilt only when the keyboard controller, focus manager or onBack
    // changes.
    val backAction: () -> Unit = remember(keyboard, focusManager, onBack) { { DismissAction(keyboard, focusManager, onBack).invoke() } }
    BackHandler(onBack = backAction)
    // The Scaffold's inner padding is forwarded as the first argument to the content.
    Scaffold(
        modifier = modifier,
        containerColor = colors.background,
    ) { innerPadding ->
        TellaViaContent(
            state,
            density,
            context,
            keyboard,
            focusManager,
            onContinue,
            onClose,
            colors,
            backAction,
            imeBottom,
            selectedIndex,
            onSample,
            onReferencePhotos,
            onReferenceRemoved,
            referenceExamples,
            onReferenceExample,
            onMore,
            onPromptChanged,
            onRoomTips,
            onRoomRemoved,
            onRoomPhoto,
        ).invoke(innerPadding, currentComposer, 0)
    }
}
