/*
 * The style reference catalogue the regenerate sheet (app/ui/callbacks/AidResultRegenerateSheetKt.kt)
 * opens for style transfer: the reference categories in the reference sheet
 * (dialog.ReferenceCategorySheet), drawn by the AI designer's designContent with the interior tab
 * first when isIndoor, as the style fusion screen's sheet (aid/generate/BottomDialogContent.java)
 * draws it. A tapped reference opens its preview (onPreview with its url); the sheet's back and
 * swipe-away both close it (onDismiss).
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package config

import aid.designer.compose.designContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import content.catalog.ReferenceCategoryEntity
import dialog.ReferenceCategorySheet

@Composable
fun StyleBottomList(
    references: List<ReferenceCategoryEntity>,
    isIndoor: Boolean,
    onPreview: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    ReferenceCategorySheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), onDismiss) {
        designContent(references, isIndoor, true, onDismiss) { _, reference -> onPreview(reference.url) }
    }
}
