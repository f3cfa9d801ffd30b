package app.callbacks;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import app.chat.support.VoiceUtils;

/**
 * Runs once the text-to-speech engine reports whether it is ready, with an optional locale. When
 * ready, it picks a voice that matches the stored male or female preference and the locale's
 * language, then speaks utteranceId and returns the result of speak. When not ready, it sets the
 * fragment's isActive and returns -1. All state lives in ChatFragment fields, which this callback
 * reads and updates.
 */
public final class TtsSpeaker implements kotlin.jvm.functions.Function2 {
    public final ChatFragment chatFragment;
    /**
     * This one string is used both as the text spoken and as the utterance id.
     */
    public final String utteranceId;

    public TtsSpeaker(ChatFragment chatFragment, String utteranceId) {
        this.chatFragment = chatFragment;
        this.utteranceId = utteranceId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatFragment chatFragment = this.chatFragment;
        String str = this.utteranceId;
        Boolean bool = (Boolean) obj;
        Locale locale = (Locale) obj2;
        if (bool.booleanValue()) {
            boolean isMale = MMKV.j().b("key_tts_voice_male");
            TextToSpeech textToSpeech = chatFragment.textToSpeech;
            // The fragment must have created textToSpeech before this runs; if not, the call
            // throws at this point.
            if (textToSpeech == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                throw null;
            }
            // Any failure while picking a voice keeps the engine's current voice
            try {
                // The locale falls back in order: the locale passed in, then the current voice's
                // locale, then the device default.
                if (locale == null) {
                    Voice defaultVoice = textToSpeech.getVoice();
                    locale = defaultVoice != null ? defaultVoice.getLocale() : null;
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                }
                Set<Voice> voices = textToSpeech.getVoices();
                Voice matchingVoice = null;
                if (voices != null) {
                    // Voices are compared by ISO3 language only, so en_US and en_GB, both "eng",
                    // count as a match. A voice whose locale throws while being read is skipped by
                    // the inner catch.
                    for (Voice voiceItem : voices) {
                        try {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(locale != null ? locale.getISO3Language() : null, voiceItem.getLocale().getISO3Language())) {
                                String voiceGender = isMale ? "male" : "female";
                                // The first voice in the engine's set order that passes wins. A
                                // gender feature tag or VoiceUtils.isGenderMatch takes priority
                                // over the name lists.
                                if (voiceItem.getFeatures().contains("gender=" + voiceGender) || VoiceUtils.isGenderMatch(voiceItem, isMale)) {
                                    matchingVoice = voiceItem;
                                    break;
                                }
                                if (isMale) {
                                    // On API 30 and above, the known name lists serve as a further
                                    // way to identify a voice's gender.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && VoiceUtils.localVoices.contains(voiceItem.getName())) {
                                        matchingVoice = voiceItem;
                                        break;
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && VoiceUtils.languageVoices.contains(voiceItem.getName())) {
                                        matchingVoice = voiceItem;
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // Without a male voice for the language, fall back to a female one
                if (matchingVoice == null && isMale) {
                    Set<Voice> fallbackVoices = textToSpeech.getVoices();
                    if (fallbackVoices != null) {
                        for (Voice matchedVoice : fallbackVoices) {
                            try {
                                // The same language rule applies here, now accepting only
                                // female-tagged voices, female matches or names on languageVoices.
                                String languageCode = locale != null ? locale.getISO3Language() : null;
                                if (kotlin.jvm.internal.Intrinsics.areEqual(languageCode, matchedVoice.getLocale().getISO3Language())) {
                                    boolean isMatch = matchedVoice.getFeatures().contains("gender=female") || VoiceUtils.isGenderMatch(matchedVoice, false);
                                    if (isMatch) {
                                        matchingVoice = matchedVoice;
                                        break;
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        boolean isContains = VoiceUtils.languageVoices.contains(matchedVoice.getName());
                                        if (isContains) {
                                            matchingVoice = matchedVoice;
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // When no voice qualifies, the engine keeps whatever voice it already had.
                if (matchingVoice != null) {
                    textToSpeech.setVoice(matchingVoice);
                }
            } catch (Throwable e) {
            }
            // isCancelled is set before speaking and retryCount after, whatever speak returns.
            chatFragment.isCancelled = true;
            HashMap hashMap = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("utteranceId", str));
            // Volume is "0" only on a tablet whose input is not focused; every other case uses
            // "1".
            hashMap.put("volume", chatFragment.isTyping() || !chatFragment.isTablet ? "1" : "0");
            TextToSpeech textToSpeech2 = chatFragment.textToSpeech;
            if (textToSpeech2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                throw null;
            }
            // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued before speaking this
            // utterance.
            int result = textToSpeech2.speak(str, 0, hashMap);
            chatFragment.retryCount = 1;
            return result;
        } else {
            chatFragment.setActive(true);
            return -1;
        }

    }
}
