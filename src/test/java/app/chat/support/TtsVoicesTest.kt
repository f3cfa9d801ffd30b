/*
 * Registers voices with Robolectric's ShadowTextToSpeech, lets TtsVoices.selectVoice pick one for
 * a gender and a locale, and reads back the voice set on the TextToSpeech. Registered voices stay
 * in place between calls within a test, and reset() clears them after each test.
 */
package app.chat.support

import android.app.Application
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/** Read-aloud picks a voice of the answer's language and of the chosen gender (as SpeechCallback and TtsSpeakAction call it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TtsVoicesTest {

    /**
     * Only the name, the locale and the feature strings vary; quality, latency and the network
     * flag are fixed.
     */
    private fun voice(name: String, locale: Locale, vararg features: String) =
        Voice(name, locale, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, features.toSet())

    /**
     * Returns the chosen voice's name, or null if selectVoice set none.
     */
    private fun chosen(isMale: Boolean, locale: Locale): String? {
        val tts = TextToSpeech(RuntimeEnvironment.getApplication()) {}
        TtsVoices.selectVoice(tts, isMale, locale)
        return tts.voice?.name
    }

    @After
    fun reset() = ShadowTextToSpeech.reset()

    @Test
    fun voiceMatchesLanguageAndGenderAndAMaleRequestFallsBackToAFemaleVoice() {
        ShadowTextToSpeech.addVoice(voice("de-de-x-nfh-local", Locale.GERMANY))
        ShadowTextToSpeech.addVoice(voice("us-female", Locale.US, "gender=female"))
        // Known by name only: the fixed list of male voices
        ShadowTextToSpeech.addVoice(voice("en-gb-x-rjs-local", Locale.UK))

        // A male US request gets the British voice, so the match goes by language rather than by
        // country, and that voice counts as male only by its name.
        assertEquals("en-gb-x-rjs-local", chosen(true, Locale.US))
        assertEquals("us-female", chosen(false, Locale.UK))
        // There is no German voice known to be male, so the male request takes the only German
        // voice.
        assertEquals("de-de-x-nfh-local", chosen(true, Locale.GERMANY))
        // With no Japanese voice registered, no voice is set.
        assertNull(chosen(false, Locale.JAPAN))
    }
}
