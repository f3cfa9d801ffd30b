/*
 * Converts dp to whole pixels using the system display density.
 */
package app.util2

import android.content.res.Resources

fun Float.dpToPx(): Int {
    val systemRes = Resources.getSystem()
    return (this * systemRes.displayMetrics.density + 0.5f).toInt()
}
