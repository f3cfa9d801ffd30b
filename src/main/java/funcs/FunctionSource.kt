/*
 * The title a function is logged under in analytics events (the "title" of EventLogger.params), by
 * its function key.
 */
package funcs

import app.image.FunctionTitles

object FunctionSource {
    fun get(funcKey: String): String = FunctionTitles.getFunctionTitle(funcKey)
}
