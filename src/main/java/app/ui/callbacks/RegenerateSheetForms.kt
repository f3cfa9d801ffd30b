/*
 * The regenerate sheet's names for the state it is handed: the other sheet (the photo sheet the
 * result screen passes as FormState) is shown while its visible flag is set, and the draft
 * changes it sends out (onDraftAction) are the sheet actions the result view model applies
 * (AidResultViewModel.handleAction).
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState

typealias ResultStateChange = SheetAction

/** Whether the other sheet is shown. */
val FormState.handle: MutableState<Boolean>
    get() = visible
