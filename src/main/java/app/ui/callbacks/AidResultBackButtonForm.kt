/*
 * The Java call form of the result page's back button, in the same facade (AidResultKt) as the
 * other Java call forms of the result screen's composables (AidResultJavaForms.kt): the
 * floor-plan prompt's TextPromptLambda (kind 1) calls it as AidResultKt.ResultBackButton with
 * (onBack, composer, flags). It is the back icon (BackButton) running onBack.
 */
@file:JvmName("AidResultKt")
@file:JvmMultifileClass

package app.ui.callbacks

import androidx.compose.runtime.Composable
import app.ui.compose.BackButton

@Composable
@JvmName("ResultBackButton")
fun ResultBackButtonJavaForm(onBack: () -> Unit) {
    BackButton(onBack = onBack)
}
