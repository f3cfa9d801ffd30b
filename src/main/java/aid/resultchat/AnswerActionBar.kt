/*
 * Renders the answer's feedback, save and share actions inside ProviderTheme.ThemedContent. The
 * answer snapshot is passed as the feedback state and showActions as the enabled flag.
 */
package aid.resultchat

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feedback.FeedbackType
import app.theme.ProviderTheme
import chat.result.ChatSnapshot

@Composable
fun AnswerActionBar(
    answer: ChatSnapshot,
    showActions: Boolean,
    onFeedback: (FeedbackType?) -> Unit,
    onSave: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ProviderTheme.ThemedContent(true) {
        Box(modifier = modifier) {
            FeedbackActionsContent(
                enabled = showActions,
                feedbackState = answer,
                onFeedback = onFeedback,
                onSave = onSave,
                onShare = onShare,
            )
        }
    }
}
