/*
 * View helpers the screens call as extensions.
 */
package util

import android.view.View

/**
 * Enables or disables the view and dims it: fully opaque while enabled, drawn at disabledAlpha
 * while disabled. For example, setEnabledWithAlpha(false, 0.3f) leaves a disabled view at 30%.
 */
fun View.setEnabledWithAlpha(enabled: Boolean, disabledAlpha: Float) {
    isEnabled = enabled
    alpha = if (enabled) 1.0f else disabledAlpha
}
