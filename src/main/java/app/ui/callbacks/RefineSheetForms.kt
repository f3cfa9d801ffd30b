/*
 * The floor-plan refine sheet (RefineSheet.kt) under the form the regenerate host
 * (AidResultRegenerateSheetKt.kt) calls it in: typed text goes to the draft as a prompt update,
 * the field's refine icon runs onCancelEdit (the host's onCancel, which the result screen wires to
 * the view model's refineFloorPlanPrompt). isEditing is the draft's floor-plan editing flag, which
 * picks the sheet's edit or regenerate title and icon.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val AidResultDraftState.isEditing: Boolean
    get() = floorPlanEditing

@Composable
fun RefineSheet(
    draft: AidResultDraftState,
    onUpdateDraft: (ResultStateChange) -> Unit,
    onCancelEdit: () -> Unit,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier,
) = RefineSheet(
    state = draft,
    onPromptChanged = { onUpdateDraft(SheetAction.UpdatePrompt(it)) },
    onRefine = onCancelEdit,
    onDismiss = onDismiss,
    onSubmit = onSubmit,
    modifier = modifier,
)
