/*
 * Integer codes stored in ExploreSubCategory.type; isMath tests against MATH's code 5.
 */
package com.lansalix.ai.chat.bean

enum class PromptReplaceType(val code: Int) {
    NONE(0),
    TEXT(1),
    TEXT_AND_WORD_LIMIT(2),
    TEXT_AND_COUNTY_LANGUAGE(3),
    TEXT_AND_PROGRAMMING_LANGUAGE(4),
    MATH(5)
}
