/*
 * The prompt field of the regenerate sheet's prompt panel (PromptInputSection in
 * app/ui/callbacks/AidResultRegenerateSheetKt.kt): the AI designer's instruction field
 * (aid.designer.compose.SearchField: prompt, hint, attached picture or add-picture button,
 * highlighted words, flags), taking the same ten values in the same order as the designer's own
 * callers pass them (DesignerSectionContent/AidSwapEditItem). The caller's picture callback takes
 * "removed"; SearchField reports true for the add button and false for removing the picture, so
 * the value is turned over here.
 */
package edit

import aid.designer.compose.SearchField
import androidx.compose.runtime.Composable

@Composable
fun TrackChipChange(
    prompt: String,
    hint: String,
    imagePath: String,
    highlightedWords: List<String>,
    addImageRes: Int,
    expandable: Boolean,
    error: Boolean,
    enabled: Boolean,
    onImageChange: (removed: Boolean) -> Unit,
    onPromptChange: (String) -> Unit,
) = SearchField(
    prompt,
    hint,
    imagePath,
    highlightedWords,
    addImageRes,
    expandable,
    error,
    enabled,
    { add -> onImageChange(!add) },
    onPromptChange,
)
