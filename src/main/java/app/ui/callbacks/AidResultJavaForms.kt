/*
 * The Java call forms of the result screen's composables (AidResult.kt) whose Java shape differs
 * from the Kotlin one, under the names the decompiled restart lambdas of this package call them by
 * through AidResultKt: the labelled feedback fields (AltFormFieldContent, FormFieldContent; the
 * Kotlin fields take a default modifier), the empty result page (ComposeEmptyContent, in the
 * (flags, composer) form) and the three-slot result layout (ToggleComposable, whose slots are
 * ComposableLambdas). The composables that Java calls in their own shape carry the Java name
 * themselves (@JvmName in AidResult.kt).
 */
@file:JvmName("AidResultKt")
@file:JvmMultifileClass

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
