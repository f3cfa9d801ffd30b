/*
 * More Java call forms of ComposeExtKt's composables, as the decompiled restart lambdas call them:
 * the back button with its changed and default masks before the composer (FlaggedComposable), the
 * raw-resource video preview likewise (ModifiedComposable) and the alert dialog with its icon,
 * title, message and a composable lambda of buttons (ConfirmDialogContent; ShowAlertDialog). A
 * set bit of a default mask takes the Kotlin default of that argument.
 */
@file:JvmName("ComposeExtKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** BackButton(effect, onBack); bit 0 of defaults takes effect's default (true). */
@Suppress("UNCHECKED_CAST")
@JvmName("BackButton")
fun BackButtonRestartForm(changed: Int, defaults: Int, composer: Composer, onBack: () -> Unit, effect: Boolean) {
    val body: @Composable () -> Unit = { BackButton(if (defaults and 1 != 0) true else effect, onBack) }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** ExoPlayerPreviewVideo(rawResId, modifier); bit 1 of defaults takes the plain Modifier. */
@Suppress("UNCHECKED_CAST")
@JvmName("ExoPlayerPreviewVideo")
fun ExoPlayerPreviewVideoRestartForm(rawResId: Int, changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) {
    val body: @Composable () -> Unit = {
        ExoPlayerPreviewVideo(rawResId, if (defaults and 2 != 0 || modifier == null) Modifier else modifier)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The alert dialog: dismiss action, optional icon and title, message and the buttons' lambda. */
@Composable
@JvmName("ConfirmDialog")
fun ConfirmDialogRestartForm(
    onDismiss: () -> Unit,
    icon: (@Composable () -> Unit)?,
    title: String?,
    msg: String,
    buttons: ComposableLambda,
) {
    ShowAlertDialog(onDismiss, icon, title, msg) { buttons.invoke(currentComposer, 0) }
}

/**
 * LottieAnimationLoop in the form the animation slot's restart lambda (VideoPlayerContent2) calls
 * it under this name: the asset path or URL, modifier, loop, and the loading size, error icon size
 * and error drawable (0 for their defaults), as lottieAnimation.
 */
@Composable
@JvmName("ImageWithFallback")
fun ImageWithFallbackLoopForm(
    composition: Any?,
    modifier: Modifier,
    loop: Boolean,
    loadingSize: Long,
    errorIconSize: Long,
    errorRes: Int,
) {
    lottieAnimationJava(composition, modifier, loop, loadingSize, errorIconSize, errorRes)
}
