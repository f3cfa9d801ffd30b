// Job: the voice chat (VoiceChatActivity) shows its animations, and its recordings come back as text from the voice-to-text server.
package com.lansalix.ai.chat.ui.voice

import app.chat.support.SceneReporter
import app.voice.AudioTextFetch
import app.voice.VoiceAnswerViewModel
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class VoiceChatActivityTest {

    private val backend = BackendServer.start(0).also { System.setProperty("aichat.backend.url", it.baseUrl()) }

    @After
    fun stop() {
        System.clearProperty("aichat.backend.url")
        backend.stop()
    }

    @Test
    fun animationsLoadAndRecordingsAreTranscribed() {
        val activity = Robolectric.buildActivity(VoiceChatActivity::class.java).setup().get()
        // The listening animation is the asset that R.string.lottie_voice_chat_listening names; Lottie
        // parses it on a background thread and hands it to the main thread (bounded wait).
        val animation = activity.findViewById<LottieAnimationView>(R.id.anim_voice_chat)!!
        repeat(100) { if (animation.composition == null) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertNotNull(animation.composition)

        val model = VoiceAnswerViewModel()
        runBlocking(Dispatchers.IO) {
            AudioTextFetch(listOf("https://files/a.m4a", "https://files/b.m4a"), model, SceneReporter("voice_chat", "audio", null)).fetch()
        }
        ShadowLooper.idleMainLooper()
        assertEquals(null to "words of a.m4a words of b.m4a ", model.resultLiveData.value)
    }
}
