/*
 * The analytics page source of a function's screen part: the function's title, which the app's
 * other events of the same screens (ac_func_add_actions, ac_func_add_arrange) carry as their
 * title too.
 */
package source

import app.image.FunctionTitles

fun pageSourceOf(funcName: String): String = FunctionTitles.getFunctionTitle(funcName)
