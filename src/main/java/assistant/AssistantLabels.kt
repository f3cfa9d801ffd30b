/*
 * An assistant's label (its guide text) in the extension form the chat screen reads it in:
 * the literal label, else the label resource, else null (AssistantUtils.getLabelOrNull).
 */
package assistant

import android.content.res.Resources
import app.adapter.AssistantUtils
import com.lansalix.ai.chat.ui.adapter.ChatAssistant

fun app.adapter.Assistant.getLabelOrNull(resources: Resources): String? = AssistantUtils.getLabelOrNull(this, resources)
