/*
 * Shows a disclaimer tip for legal, medical or financial scenes and hides the view for any other
 * scene, including null.
 */
@file:JvmName("SceneTipBinder")

package app.chat.support

import android.widget.TextView
import androidx.core.view.isVisible
import com.lansalix.ai.chat.assistant.robot.common.R

fun TextView.bindSceneTip(scene: String?) {
    val textRes =
        when (scene) {
            "legal" -> R.string.chat_law_tip
            "medical" -> R.string.chat_medicine_tip
            "financial" -> R.string.chat_finance_tip
            else -> null
        }
    isVisible = textRes != null

    if (textRes != null) {
        setText(textRes)
    } else {
        // Clearing the text ensures that no earlier tip remains in the hidden view.
        text = null
    }
}
