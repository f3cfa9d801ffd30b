/*
 * What the chat input held for each model when the user switched away from it: the typed text,
 * the attached file, the applied reference and the attached link. switchModel restores a model's
 * draft, the new-chat reset empties every draft, and removing a link clears it from the current
 * model's draft. Drafts live only as long as the chat screen.
 */
package sq

import app.chat.viewmodel.ChatViewModel
import chat.ModelType
import java.io.File

class InputDraftStore {

    class Draft(
        var text: String = "",
        var attachment: File? = null,
        var reference: Any? = null,
        var link: ChatViewModel.TitledLink? = null
    ) {
        /** The attached file, under the name switchModel reads it by. */
        val file: File?
            get() = attachment
    }

    /** The drafts by model; a model gets its entry the first time a draft is asked for. */
    val drafts: MutableMap<ModelType, Draft> = LinkedHashMap()

    /** The draft of a model, or null when it has none. */
    fun find(model: ModelType): Draft? = drafts[model]

    /** The draft of a model, made empty when it has none yet. */
    fun draftFor(model: ModelType): Draft? = drafts.getOrPut(model) { Draft() }
}
