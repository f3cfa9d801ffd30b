/*
 * Reads a string resource in the given context (its locale), for screens that hold a resource id.
 */
package utils

import android.content.Context

object ResUtils {
    @JvmStatic
    fun getString(resId: Int, context: Context): String = context.getString(resId)
}
