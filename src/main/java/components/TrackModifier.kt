/*
 * Exposure tracking under the name the decompiled compose pieces call from package components:
 * the card is reported with its module, source type and scene by app.ui.compose's label modifier
 * (stringModifier, as the result screen's style tiles tag theirs).
 */
package components

import androidx.compose.ui.Modifier
import app.ui.compose.stringModifier

fun trackExposure(modifier: Modifier, module: String, sourceType: String, scene: String): Modifier =
    modifier.stringModifier(module, sourceType, scene)
