/*
 * Sets target's value to true only when a result is an f_2.b_2.d_2, and to false otherwise.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import c2.v1_2
import ia.f_2

class ResultStateObserver(
    private val target: v1_2<Boolean>,
) : (f_2.b_2) -> Unit {
    override fun invoke(result: f_2.b_2) {
        target.value = result is f_2.b_2.d_2
    }
}
