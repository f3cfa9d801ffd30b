/*
 * The stop control of the AI designer result screen's loading row (app/ui/callbacks/AidResult.kt):
 * a tap stops the designer's running answer (onStop), then tells the caller it was stopped
 * (onStopped; the result screen passes nothing to do). The icon is the chat's stop icon.
 */
package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.singleClick
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun StopGeneratingButton(onStop: () -> Unit, onStopped: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.ic_keyboard_chat_stop),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .singleClick {
                onStop()
                onStopped()
            },
    )
}
