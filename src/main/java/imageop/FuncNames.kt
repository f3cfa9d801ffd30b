/*
 * Names of the image functions as the analytics report them.
 */
package imageop

import app.image.FunctionTitles

object FuncNames {
    /** The title a function key is tracked under; an unknown or null key gives its lookup of "". */
    fun toTrackName(funcName: String?): String = FunctionTitles.getFunctionTitle(funcName.orEmpty())
}
