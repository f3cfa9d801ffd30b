package com.lansalix.ai.chat.bean

import org.junit.Assert.assertEquals
import org.junit.Test

/** Prompts are the same prompt when their remote ids match, or, without remote ids, their local ids. */
class ExploreSubCategoryTest {

    @Test
    fun theSamePromptInAnotherWordingIsKeptOnceInASet() {
        val saved = ExploreSubCategory(1, "Travel plan", prompt = "Plan a trip", remoteId = 42)
        val fetched = ExploreSubCategory(9, "Trip planner", prompt = "Plan my trip", remoteId = 42)
        val mine = ExploreSubCategory(5, "Mine", prompt = "Plan a tour")
        assertEquals(2, hashSetOf(saved, fetched, mine, mine.copy(categoryName = "Renamed")).size)
        assertEquals("saved", hashMapOf(saved to "saved")[fetched])
    }
}
