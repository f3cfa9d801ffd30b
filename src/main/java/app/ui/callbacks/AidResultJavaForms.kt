/*
 * The Java call forms of the result screen's composables (AidResult.kt), under the names the
 * decompiled restart lambdas of this package call them by through AidResultKt. Each form takes
 * the arguments in the order of the Kotlin composable of the same shape and hands over to it:
 * the labelled feedback fields (AltFormFieldContent, FormFieldContent), the empty result page
 * (ComposeEmptyContent), the designer's loading row (ConfirmDialogContent), the action bar and
 * its items (ContentWrapper2, ItemContentLambda), the feedback dialog (ScaffoldContent), the
 * camera/gallery picker row (ThemedContent) and the three-slot result layout (ToggleComposable).
 */
@file:JvmName("AidResultKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** The email field of the feedback dialog: title, hint, error text, value, change, error flag. */
@Composable
@JvmName("LabeledTextField")
fun LabeledTextFieldJavaForm(
    title: String,
    hint: String,
    errorText: String,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    modifier: Modifier,
) {
    FeedbackEmailField(title, hint, errorText, value, onValueChange, isError, modifier)
}

/** The details field of the feedback dialog (the required one), in the same form. */
@Composable
@JvmName("AltLabeledTextField")
fun AltLabeledTextFieldJavaForm(
    title: String,
    hint: String,
    errorText: String,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    modifier: Modifier,
) {
    FeedbackDetailsField(title, hint, errorText, value, onValueChange, isError, modifier)
}

/** The page shown without a result, in the (flags, composer) form of a composable without arguments. */
private val emptyResultContent: @Composable () -> Unit = { EmptyResultScaffold() }

@Suppress("UNCHECKED_CAST")
@JvmName("EmptyContent")
fun EmptyContentJavaForm(changed: Int, composer: Composer) {
    (emptyResultContent as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The designer's loading row: its open-chat and stop actions. */
@Composable
@JvmName("LoadingIndicator")
fun LoadingIndicatorJavaForm(onOpenChat: () -> Unit, onStop: () -> Unit) {
    DesignerLoadingRow(onOpenChat, onStop)
}

/** The result action bar; the Java call passes the floor-plan flag with a default mask. */
@Composable
@JvmName("ActionList")
fun ActionListJavaForm(
    actions: List<ResultAction>,
    onAction: (ResultAction) -> Unit,
    modifier: Modifier,
    isFloorPlan: Boolean = false,
) {
    ResultActionBar(actions, onAction, modifier, isFloorPlan)
}

/** One cell of the action bar: the action, its icon, its click and its modifier. */
@Composable
@JvmName("ActionItem")
fun ActionItemJavaForm(action: ResultAction, iconRes: Int, onClick: () -> Unit, modifier: Modifier) {
    ResultActionItem(action, iconRes, onClick, modifier)
}

/** The feedback dialog with its designer panel below. */
@Composable
@JvmName("FeedbackDialog")
fun FeedbackDialogJavaForm(
    source: String,
    onDismiss: () -> Unit,
    onSubmit: (String, String) -> Unit,
    onOpenChat: () -> Unit,
    onVoiceInput: () -> Unit,
    onChatCamera: () -> Unit,
    onChatGallery: () -> Unit,
    showDesigner: Boolean,
    modifier: Modifier,
) {
    AidFeedbackDialog(source, onDismiss, onSubmit, onOpenChat, onVoiceInput, onChatCamera, onChatGallery, showDesigner, modifier)
}

/** The camera and gallery tiles. */
@Composable
@JvmName("MediaPickerRow")
fun MediaPickerRowJavaForm(onCamera: () -> Unit, onGallery: () -> Unit) {
    ImageSourcePicker(onCamera, onGallery)
}

/** The result page's layout of the image, action-bar and designer slots (composable lambdas). */
@Composable
@JvmName("PopupMenu")
fun PopupMenuJavaForm(
    isFloorPlan: Boolean,
    image: ComposableLambda,
    actions: ComposableLambda,
    designer: ComposableLambda,
    modifier: Modifier,
) {
    ResultLayout(
        isFloorPlan,
        { image.invoke(currentComposer, 0) },
        { actions.invoke(currentComposer, 0) },
        { designer.invoke(currentComposer, 0) },
        modifier,
    )
}
