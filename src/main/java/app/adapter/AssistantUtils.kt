/*
 * Helpers that map an Assistant to a built-in instance and read display strings from it,
 * preferring literal text over string resources.
 */
package app.adapter

import android.content.res.Resources

object AssistantUtils {

    /**
     * Returns the matching built-in assistant (compared by hash code), or [value] itself.
     */
    fun resolveEntry(value: Assistant): Assistant {
        // The built-in assistants and their order are those of findMatchingAssistant.
        return com.lansalix.ai.chat.ui.adapter.findMatchingAssistant(value)
    }

    fun getDisplayTitle(assistant: Assistant, resources: Resources): String {
        val nameText = assistant.nameText()
        // When both nameText and titleResId are null, the result is an empty string, never null.
        if (nameText == null) {
            val titleRes = assistant.titleResId()
            val str = if (titleRes != null) {
                resources.getString(titleRes)
            } else {
                null
            }
            return str ?: ""
        }
        return nameText
    }

    fun getLabelOrNull(assistant: Assistant, resources: Resources): String? {
        return try {
            // A labelResId of 0 counts as no label, since 0 is never a valid Android resource id;
            // any exception from these lookups, such as a missing resource, becomes null.
            assistant.labelText() ?: if (assistant.labelResId() != 0) resources.getString(assistant.labelResId()) else null
        } catch (unused: Exception) {
            null
        }
    }
}
