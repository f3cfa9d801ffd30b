/*
 * Holds a shared integer default, zero, for callers needing one.
 */
package app.constants

object Defaults {
    const val DEFAULT_VALUE: Int = 0
}
