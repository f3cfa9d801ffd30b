/*
 * Enumerates six prompt features, each with a fixed integer code from 1 to 6.
 */
package com.brinefen.keyboard.entity

enum class PromptFeature(val featureCode: Int) {
    CHECK(1),
    ASK_AI(2),
    TRANSLATE(3),
    CONTINUE_TEXT(4),
    EMOJIFY(5),
    TONE_CHANGER(6)
}
