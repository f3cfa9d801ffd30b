/*
 * The keyboard set-up screen's refresh under the name this package's settings observer calls:
 * re-reads whether the keyboard is enabled and shows the matching step.
 */
package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity

internal fun KeyboardSetupActivity.updateImeStatus() = updateSetupState()
