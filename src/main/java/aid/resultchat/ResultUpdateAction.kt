/*
 * When invoked, selects a style in a design brief. It writes the style's id into the selection,
 * clears any custom style text, and passes the result to handleSelection.
 */
package aid.resultchat

import content.catalog.StyleEntity
import o3.h3_2
import t2.l_2

class ResultUpdateAction(
    private val state: AidDesignBriefSelection,
    private val holder: StyleEntity,
    private val repository: l_2,
    private val store: h3_2,
    private val onUpdate: (AidDesignBriefSelection) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Always sets styleId. Unlike the hue toggle, picking the current style again leaves it
        // selected.
        handleSelection(
            store,
            state.copy(
                styleId = holder.id,
                customStyle = "",
            ),
            repository,
            onUpdate,
        )
    }
}
