/*
 * Which layout the regenerate sheet of the AI designer result screen uses for a function: the
 * wall and floor swaps pick a texture or write a prompt, the furniture replacement edits only its
 * prompt, and every other function gets the summary with its editable panels.
 */
package app.ui.callbacks

import app.design.AidFunction

enum class AidResultStrategy {
    /** Floor and wall swap: no regenerate button on the summary, the prompt panel is never forced. */
    WALL_FLOOR,

    /** Furniture replacement: the summary is skipped and the prompt panel is the only screen. */
    REPLACEMENT_PARTIAL,

    /** Any other function: the summary with editable panels. */
    STANDARD;

    companion object {
        /** The strategy of a draft built for this function. */
        @JvmStatic
        fun fromAidFunction(function: AidFunction): AidResultStrategy = when (function) {
            AidFunction.FLOOR_SWAP,
            AidFunction.WALL_SWAP -> WALL_FLOOR
            AidFunction.REPLACEMENT,
            AidFunction.REPLACEMENT_TARGET -> REPLACEMENT_PARTIAL
            else -> STANDARD
        }

        /** The name the history loader uses for [fromAidFunction]. */
        @JvmStatic
        fun fromFunction(function: AidFunction): AidResultStrategy = fromAidFunction(function)
    }
}
