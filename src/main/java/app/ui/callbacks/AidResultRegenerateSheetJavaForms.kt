/*
 * The Java call forms of the regenerate sheet's composables (AidResultRegenerateSheetKt.kt),
 * under the class and names that the decompiled restart lambdas of this package call them by:
 * the draft summary (BottomDialogContent, ComposeContentLambda), the style reference upload
 * (ContentHostLambda), the regenerate button (ScreenWrapper), the texture list
 * (ListSelectionContent) and the style list (ListContentComposable). Each hands over to the
 * Kotlin composable of the same shape.
 */
@file:JvmName("AidResultRegenerateSheetKt")
@file:JvmMultifileClass

package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import content.catalog.StyleEntity
import content.catalog.TextureCategoryEntity

/** The summary of the draft's choices; each row opens its panel through onEditPanel. */
@Composable
@JvmName("DraftSummary")
fun DraftSummaryJavaForm(
    results: AidResultDraftState,
    configState: AidResultRegenerateConfigState,
    onEditPanel: (RegenerateSheetType) -> Unit,
    onDismiss: () -> Unit,
) {
    DraftSummary(results, configState, onEditPanel, onDismiss)
}

/** The style reference picture with its upload and continue actions. */
@Composable
@JvmName("StyleReferenceUpload")
fun StyleReferenceUploadJavaForm(
    styleReferenceUrl: String?,
    onUploadClick: () -> Unit,
    onContinue: () -> Unit,
    onUploadImage: (String) -> Unit,
) {
    StyleReferenceUpload(styleReferenceUrl, onUploadClick, onContinue, onUploadImage)
}

/** The regenerate button; the Java call passes the optional arguments with a default mask. */
@Composable
@JvmName("RegenerateButton")
fun RegenerateButtonJavaForm(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onDisabledClick: (() -> Unit)? = null,
) {
    RegenerateButton(onClick, modifier, enabled, onDisabledClick)
}

/** The texture categories with the selected texture, its pick and the regenerate action. */
@Composable
@JvmName("MaterialPicker")
fun MaterialPickerJavaForm(
    textureCategories: List<TextureCategoryEntity>,
    selectedTextureId: Int?,
    onTextureSelected: (Int) -> Unit,
    onRegenerate: () -> Unit,
) {
    TextureSection(textureCategories, selectedTextureId, onTextureSelected, onRegenerate)
}

/** The styles with the selected style, the hint and the pick. */
@Composable
@JvmName("StylePicker")
fun StylePickerJavaForm(
    styles: List<StyleEntity>,
    selectedStyleId: Int?,
    styleHint: String,
    onStyleSelected: (Int) -> Unit,
) {
    StyleSection(styles, selectedStyleId, styleHint, onStyleSelected)
}
