// Job: the voice chat (VoiceChatActivity) shows its animations, its recordings come back as text from the voice-to-text server,
// and a recorded turn is answered aloud, after which the screen listens again.
package com.lansalix.ai.chat.ui.voice

import app.chat.support.SceneReporter
import app.voice.AudioTextFetch
import app.voice.VoiceAnswerViewModel
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioTrack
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

    @Test
    fun aRecordedTurnIsAnsweredAloudAndTheScreenListensAgain() {
        val played = AtomicInteger()
        val speaker = ShadowAudioTrack.OnAudioDataWrittenListener { _, audio, _ -> played.addAndGet(audio.size) }
        ShadowAudioTrack.addAudioDataListener(speaker)
        try {
            val activity = Robolectric.buildActivity(VoiceChatActivity::class.java).setup().get()
            val state = activity.findViewById<TextView>(R.id.tv_voice_chat_state)!!
            ShadowLooper.idleMainLooper()
            // The recorder (on its own thread) hears speech begin, then hands over the saved turn.
            val recorder = activity.voiceRecorder!!.listener!!
            recorder.onRecording()
            ShadowLooper.idleMainLooper()
            recorder.afterRecorded(File(activity.cacheDir, "turn.wav").apply { writeBytes(ByteArray(3200)) })
            ShadowLooper.idleMainLooper()
            assertEquals(activity.getString(R.string.voice_chat_responding), state.text.toString())

            val answer = ComposeScreen.waitFor("the answer played and listening again") {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                activity.voiceViewModel.answerLiveData.value?.first?.answer
                    ?.takeIf { played.get() > 0 && state.text.toString() == activity.getString(R.string.voice_chat_listening) }
            }
            // The stand-in answered the transcript of the uploaded recording.
            assertTrue(answer, answer.contains("words of"))
        } finally {
            ShadowAudioTrack.removeAudioDataListener(speaker)
        }
    }
}
