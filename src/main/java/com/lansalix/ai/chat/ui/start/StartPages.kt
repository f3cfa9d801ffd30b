/*
 * The start pages of the AI dance start screen for each DDL: page index -> (page resource, title
 * string), indices 0 until size. The test variant has its own two videos; every other DDL that
 * opens this screen (AVG, AI_DANCE) gets the AI dance pair. Built fresh on each read.
 */
package com.lansalix.ai.chat.ui.start

import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL

val DDL.startPages: Map<Int, Pair<Int, Int>>
    get() = if (this == DDL.AI_DANCE_TEST) {
        mapOf(
            0 to Pair(R.raw.start_ai_dance_test_video1, R.string.start_ai_dance_title_1),
            1 to Pair(R.raw.start_ai_dance_test_video2, R.string.start_ai_dance_title_2)
        )
    } else {
        mapOf(
            0 to Pair(R.raw.start_ai_dance_video1, R.string.start_ai_dance_title_1),
            1 to Pair(R.raw.start_ai_dance_video2, R.string.start_ai_dance_title_2)
        )
    }
