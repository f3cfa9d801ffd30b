/*
 * The reference-image slot of the regenerate sheet (app/ui/callbacks/AidResultRegenerateSheetKt.kt)
 * under the names it calls: the picked image with its delete badge (app.preview's ImageWithDelete)
 * and, while none is picked, the add-image pill (the AI designer's AddImageButton).
 */
package edit

import androidx.compose.runtime.Composable

@Composable
fun ImageWithDelete(path: String, onRemove: () -> Unit) = app.preview.ImageWithDelete(path, onRemove)

@Composable
fun AddImageButton(onClick: () -> Unit) = aid.designer.compose.AddImageButton(onClick)
