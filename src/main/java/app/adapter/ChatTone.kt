/*
 * The tones the user can ask answers to take. The order is the one the tone lists show, and the
 * emoji shown before each label is picked by ordinal. value is the word written into the prompt;
 * the saved choice is the enum name (MMKV key "key_tone").
 */
package app.adapter

import com.lansalix.ai.chat.assistant.robot.R

enum class ChatTone(val value: String, @JvmField val titleRes: Int) {
    Default("default", R.string.chat_tone_default),
    Humorous("humorous", R.string.chat_tone_humorous),
    Friendly("friendly", R.string.chat_tone_friendly),
    Romantic("romantic", R.string.chat_tone_romantic),
    Enthusiastic("enthusiastic", R.string.chat_tone_enthusiastic),
    Empathetic("empathetic", R.string.chat_tone_empathetic),
    Optimistic("optimistic", R.string.chat_tone_optimistic),
    Pessimistic("pessimistic", R.string.chat_tone_pessimistic),
    Concise("concise", R.string.chat_tone_concise),
    Casual("casual", R.string.chat_tone_casual);

    /** The label string, under the names the tone lists read it by. */
    val labelRes: Int get() = titleRes
    val textRes: Int get() = titleRes
}
