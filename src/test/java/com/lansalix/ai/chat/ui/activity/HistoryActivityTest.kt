package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.Assistant
import app.chat.support.GsonUtils
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A stored conversation opened from the history: its rows shown, and shared as a text transcript. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class HistoryActivityTest {

    private fun question(text: String, assistant: Assistant? = null) =
        ChatItem(content = GetAnswerResponse(answer = text), type = MessageType.TYPE_QUESTION, modelType = ModelType.TYPE_GPT_3, assistant = assistant)

    private fun answer(text: String, type: MessageType = MessageType.TYPE_ANSWER) =
        ChatItem(content = GetAnswerResponse(answer = text), type = type, modelType = ModelType.TYPE_GPT_3)

    /** Stores the rows as the chat does (insertToDB) and opens the history screen on the stored id. */
    private fun open(vararg rows: ChatItem, id: String? = null): HistoryActivity {
        val rowId = runBlocking(Dispatchers.IO) {
            ChatMessageEntity.insertToDB(ChatMessageEntity("tower", GsonUtils.gson.toJson(rows.toList()), "01/02/2025 10:00 AM"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java)
            .putExtra("key_msg_id", id ?: rowId.toString())
        val activity = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        return activity
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun storedConversationIsShownRowByRow() {
        val activity = open(question("how tall is the tower"), answer("About 330 metres."))
        val texts = shownTexts(activity.findViewById<View>(R.id.history_recycler)!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("how tall is the tower", "About 330 metres.")))
        assertTrue(texts.indexOf("how tall is the tower") < texts.indexOf("About 330 metres."))
        assertTrue(activity.findViewById<View>(R.id.tv_share)!!.isShown)
    }

    @Test
    fun anUnknownIdShowsNothing() {
        assertEquals(0, open(question("kept"), id = "999").adapter.itemCount)
        assertEquals(0, open(question("kept"), id = "not a number").adapter.itemCount)
    }

    @Test
    fun imageOrPromptConversationsCannotBeSharedOrContinued() {
        val image = open(question("a red fox"), answer("", MessageType.TYPE_AAG))
        assertFalse(image.findViewById<View>(R.id.tv_share)!!.isShown)
        assertFalse(image.findViewById<View>(R.id.tv_new_chat)!!.isShown)
        assertEquals(image.getString(R.string.ai_image_generator), image.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        // A text-replacement prompt (prompt type 1) is no plain chat either.
        val prompt = open(question("fix my grammar", ChatAssistant(0, 0, 0, 0, guideRes = 0, promptType = 1)), answer("Fixed."))
        assertFalse(prompt.findViewById<View>(R.id.tv_share)!!.isShown)
        assertFalse(prompt.findViewById<View>(R.id.tv_new_chat)!!.isShown)
    }

    @Test
    fun sharingAsTextSendsTheTranscriptWithoutRowsStillLoading() {
        val loading = answer("half").apply { isLoading = true }
        val activity = open(question("how tall is the tower"), answer("About 330 metres."), question("and wide?"), loading)
        activity.findViewById<View>(R.id.tv_share)!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SelectShareBottomDialog>().single()
        dialog.requireView().findViewById<View>(R.id.rl_photo)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", sent.type)
        assertEquals(
            "Q: how tall is the tower\n\nA: About 330 metres.\n\nQ: and wide?\n\n" + activity.getString(R.string.share_prefix),
            sent.getStringExtra(Intent.EXTRA_TEXT)!!.substringBefore(" https://"))
    }
}
