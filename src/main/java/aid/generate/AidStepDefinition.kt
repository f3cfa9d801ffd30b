/*
 * Pairs an ImageContent type with the composable that draws that step from AidStepParams.
 */
package aid.generate

import androidx.compose.runtime.Composable
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams

data class StepDefinition(
    val type: ImageContent,
    val content: @Composable (AidStepParams) -> Unit
)
