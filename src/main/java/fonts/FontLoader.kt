/*
 * Loads a font resource as a Typeface for the views that set one in code (the paywalls' plan
 * labels and prices). The font comes from ResourcesCompat, which caches it per resource, so
 * callers can ask for it on every bind. A font that can't be loaded gives null, and the view
 * keeps its current typeface.
 */
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    @JvmStatic
    fun getFont(resId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, resId)

    @JvmStatic
    fun load(resId: Int, context: Context): Typeface? = getFont(resId, context)

    @JvmStatic
    fun loadFont(resId: Int, context: Context): Typeface? = getFont(resId, context)
}
