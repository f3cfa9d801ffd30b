/*
 * View form of app.chat.support.setRoundedCorners, as the paywalls call it on a view.
 */
package util

import android.view.View

/** Clips this view to a rounded rectangle of the given corner radius in pixels. */
fun View.setRoundedCorners(radius: Int) = app.chat.support.setRoundedCorners(radius, this)
