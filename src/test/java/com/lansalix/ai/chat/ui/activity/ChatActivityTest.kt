// Job: ChatActivity opens a chat with a prompt in its input, and a sent question gets the answer shown.
// Job: a chat opened from an uploaded PDF (or link) asks about that link.
// Job: a new chat shows the guide of its model (or of its uploaded PDF).
// Job: a chat with a model on the api/v5/Chat route shows the answer to each question.
// Job: an AI image chat's prompt gets one finished answer row with its picture.
// Job: a document picked from the chat input's file entry is uploaded and the questions about it are answered.
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import chat.MessageType
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.fragment.getInputText
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.lansalix.ai.chat.ui.dorratra.RecordedStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class ChatActivityTest {

    private val standIn = RecordedStandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun promptIsInTheInputAndASentQuestionIsAnswered() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("chat_prompt", "name three rivers")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val input = activity.findViewById<ChatInputLayout>(R.id.cl_chat)!!
        assertEquals("name three rivers", input.getInputText())

        activity.findViewById<android.view.View>(R.id.iv_send)!!.performClick()
        val rows = activity.chatFragment.getChatActions().items
        fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && answer()?.contains("name three rivers") != true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        assertTrue(rows.map { "${it.type}:${it.content?.answer}" }.toString(),
            rows.single { it.type == MessageType.TYPE_QUESTION }.content?.answer == "name three rivers")
        assertTrue(answer().toString(), answer()?.contains("name three rivers") == true)
    }

    @Test
    fun aQuestionInAChatOpenedFromAnUploadAsksAboutTheLink() {
        // As the PDF upload dialog hands on (PdfUploadLinkHandler): the upload's answer and the PDF type.
        val upload = UploadLinkResponse(conversationId = "conv-notes", linkUrl = standIn.backend.baseUrl() + "files/notes.pdf",
            linkTitle = "notes.pdf", fileName = "notes.pdf", fileType = "pdf")
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("upload_link_response", upload).putExtra("upload_link_type", 7)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.findViewById<ChatInputLayout>(R.id.cl_chat)!!.setInputText("what is on page two", true)
        activity.findViewById<android.view.View>(R.id.iv_send)!!.performClick()
        val rows = activity.chatFragment.getChatActions().items
        fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading && it.content?.answer?.contains("Backwards: two page on is what") == true }?.content?.answer
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && (answer() == null || activity.chatFragment.pendingActions.isNotEmpty())) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertTrue(rows.map { "${it.type}:${it.content?.answer}" }.toString(), answer()?.contains("You asked: \"what is on page two\"") == true)
        // The link route got the question with the upload's link and conversation.
        val asked = standIn.asked.filter { it.contains("LinkChat") }.map { java.net.URLDecoder.decode(it, "UTF-8") }
        assertTrue(asked.toString(), asked.any { it.contains(upload.linkUrl!!) && it.contains("conv-notes") })
        // As a PDF question: link kind 1 with the file and its type.
        assertTrue(asked.toString(), asked.any { it.contains("\"type\":1,") && it.contains("\"filename\":\"notes.pdf\",\"filetype\":\"pdf\"") })
    }

    @Test
    fun aNewChatShowsTheGuideOfItsModel() {
        val app = RuntimeEnvironment.getApplication()
        fun guide(intent: Intent): String? {
            val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            return activity.chatFragment.getChatActions().items.singleOrNull { it.type == MessageType.TYPE_GUIDE }?.content?.answer
        }
        // A new chat from the chat screen hands its model on as an extra (ChatFragment's new chat).
        assertEquals(app.getString(R.string.chat_ai_guide),
            guide(Intent(app, ChatActivity::class.java).putExtra("key_chat_model", "GPT-5-mini")))
        // The AI image entries store "aag" and open the chat (NewChatDialogListener).
        MMKV.i().m("key_chat_model", "aag")
        assertEquals(app.getString(R.string.ai_image_guide),
            guide(Intent(app, ChatActivity::class.java).putExtra("key_new_chat_to_tab", false)))
        // An uploaded PDF's chat, as PdfUploadLinkHandler opens it.
        val upload = UploadLinkResponse(conversationId = "conv-notes", linkUrl = standIn.backend.baseUrl() + "files/notes.pdf",
            linkTitle = "notes.pdf", fileName = "notes.pdf", fileType = "pdf")
        assertEquals(app.getString(R.string.document_chat_guide), guide(Intent(app, ChatActivity::class.java)
            .putExtra("upload_link_response", upload).putExtra("upload_link_type", 7)))
    }

    /** A new chat with the model, as the model picker opens it. */
    private fun newChat(model: String): ChatActivity = Robolectric.buildActivity(ChatActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("key_chat_model", model).putExtra("key_new_chat_to_tab", false)).setup().get()

    private fun send(activity: ChatActivity, text: String) {
        activity.findViewById<ChatInputLayout>(R.id.cl_chat)!!.setInputText(text, true)
        activity.findViewById<android.view.View>(R.id.iv_send)!!.performClick()
    }

    @Test
    fun aChatWithAModelOnTheMultimodalRouteShowsItsAnswers() {
        val activity = newChat("GPT-5-mini")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val rows = activity.chatFragment.getChatActions().items
        for (question in listOf("Name a blue flower", "Name a red fruit")) {
            send(activity, question)
            fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline && (answer()?.contains("You asked: \"$question\"") != true || activity.chatFragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            assertTrue(rows.map { "${it.type}:${it.isLoading}:${it.content?.answer}" }.toString(), answer()?.contains("You asked: \"$question\"") == true)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        assertEquals(2, standIn.asked.count { it.startsWith("/api/v5/Chat ") && it.contains("model=gpt5mini") })
    }

    @Test
    fun anImageChatShowsOneFinishedAnswerRowWithItsPicture() {
        val activity = newChat("aag")
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        send(activity, "a red fox in the snow")
        val rows = activity.chatFragment.getChatActions().items
        fun answered() = rows.any { it.isEnd && it.content?.answer?.contains("![image](") == true }
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline && (!answered() || activity.chatFragment.pendingActions.isNotEmpty())) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        val shown = rows.map { "${it.type}:${it.isLoading}:${it.content?.answer}" }.toString()
        val afterQuestion = rows.drop(rows.indexOfFirst { it.type == MessageType.TYPE_QUESTION } + 1)
        assertEquals(shown, 1, afterQuestion.size)
        assertTrue(shown, !afterQuestion[0].isLoading && afterQuestion[0].content?.answer?.contains(Regex("!\\[image]\\(.*/files/.*\\.png\\)")) == true)
    }

    @Test
    fun aDocumentPickedFromTheFileEntryIsUploadedAndAskedAbout() {
        val activity = newChat("GPT-3")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // As a document picker returns it: a content:// document (named by the app's FileProvider, its bytes from the shadow).
        val uri = android.net.Uri.parse("content://${activity.packageName}.fileprovider/cache/notes.pdf")
        org.robolectric.Shadows.shadowOf(activity.contentResolver).registerInputStream(uri, "%PDF-1.4 notes on rivers".byteInputStream())
        activity.findViewById<android.view.View>(R.id.cl_file)!!.performClick()
        val picker = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals(9, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.size)
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(uri))
        val fragment = activity.chatFragment
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && fragment.chatState == null) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        assertTrue(fragment.inputState.toString(), fragment.inputState.fileVisible && fragment.inputState.fileName == "notes.pdf")
        val uploaded = fragment.chatState?.linkUrl
        assertTrue(standIn.asked.toString(), uploaded != null && standIn.asked.any { it.contains("uploadFeedBackFile") && it.contains("%PDF-1.4 notes on rivers") })
        val rows = fragment.getChatActions().items
        for (question in listOf("What is in this file?", "Who wrote it?")) {
            send(activity, question)
            fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end && (answer()?.contains("You asked: \"$question\"") != true || fragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            assertTrue(rows.map { "${it.type}:${it.isLoading}:${it.content?.answer}" }.toString() + standIn.asked, answer()?.contains("You asked: \"$question\"") == true)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        // The first question went out as a PDF link question (kind 1) with the uploaded file.
        val asked = standIn.asked.filter { it.contains("LinkChat") }.map { java.net.URLDecoder.decode(it, "UTF-8") }
        assertTrue(standIn.asked.toString(), asked.any { it.contains("What is in this file?") && it.contains("\"type\":1,") && it.contains(uploaded!!) })
    }
}
