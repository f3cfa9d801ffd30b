package com.lansalix.ai.chat.utils

import android.app.Application
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: the search history needs only MMKV, which the test sets up.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class PromptSearchHistoryManagerTest {

    @Test
    fun savedSearchesComeBackAndNothingSavedGivesEmpty() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.o(app, app.filesDir.absolutePath + "/mmkv", null)
        assertTrue(PromptSearchHistoryManager.loadSearchHistory().isEmpty())
        // The prompt search screen stores its history as a JSON list under this key.
        MMKV.defaultMMKV().putString("json_prompt_search_history", Gson().toJson(listOf("cats", "dogs")))
        assertEquals(listOf("cats", "dogs"), PromptSearchHistoryManager.loadSearchHistory())
    }
}
