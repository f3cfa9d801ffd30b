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
        // The candidate list is rebuilt on every call, and the loop below returns at the first
        // hash match, so this order decides which instance wins if two share a hash code.
        val list = buildList<Assistant> {
            add(Assistant.AssistantKind07.instance)
            add(Assistant.AssistantKind13.instance)
            add(Assistant.AssistantKind03.instance)
            add(Assistant.AssistantKind06.instance)
            add(Assistant.AssistantKind12.instance)
            add(Assistant.AssistantKind08.instance)
            add(Assistant.AssistantKind11.instance)
            add(Assistant.AssistantKind10.instance)
            add(Assistant.AssistantKind05.instance)
            add(Assistant.AssistantKind04.instance)
            add(Assistant.AssistantKind09.instance)
            add(Assistant.AssistantKind01.instance)
            add(Assistant.AssistantKind02.instance)
            add(Assistant.AssistantKind14.instance)
            add(Assistant.AssistantKind15.instance)
            add(Assistant.AssistantKind16.instance)
            add(Assistant.AssistantKind17.instance)
            add(Assistant.AssistantKind18.instance)
            add(Assistant.AssistantKind19.instance)
        }
        for (element in list) {
            if (element.hashCode() ==
                value.hashCode()
            ) {
                return element
            }
        }
        return value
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
