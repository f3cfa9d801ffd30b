/*
 * The languages the language screen offers, in the order it lists them. code is what the screen
 * saves through LanguageUtils.changeLanguage and matches the saved "language,country" value
 * against by prefix: a bare language code where one entry covers every country, the full
 * "language,country" form where two entries share a language (English, Portuguese, Chinese).
 * localeTag is always "language,country"; iconRes is the flag and labelRes the name shown.
 */
package app.adapter

import com.lansalix.ai.chat.assistant.robot.R

enum class LanguageCode(
    @JvmField val code: String,
    @JvmField val localeTag: String,
    @JvmField val iconRes: Int,
    @JvmField val labelRes: Int
) {
    ENGLISH_US("en,US", "en,US", R.drawable.ic_america, R.string.language_name_english_us),
    ENGLISH_UK("en,GB", "en,GB", R.drawable.ic_england, R.string.language_name_english_uk),
    SPANISH("es", "es,ES", R.drawable.ic_spain, R.string.language_name_spanish),
    BRAZIL("pt,BR", "pt,BR", R.drawable.ic_brazil, R.string.language_name_brazil),
    PORTUGUESE("pt,PT", "pt,PT", R.drawable.ic_portugal, R.string.language_name_portuguese),
    FRENCH("fr", "fr,FR", R.drawable.ic_france, R.string.language_name_french),
    RUSSIAN("ru", "ru,RU", R.drawable.ic_russia, R.string.language_name_russian),
    GERMAN("de", "de,DE", R.drawable.ic_germany, R.string.language_name_german),
    CHINESE("zh,CN", "zh,CN", R.drawable.ic_china, R.string.language_name_chinese),
    JAPANESE("ja", "ja,JP", R.drawable.ic_japan, R.string.language_name_japanese),
    KOREA("ko", "ko,KR", R.drawable.ic_korea, R.string.language_name_korea),
    CHINESE_HK("zh,HK", "zh,HK", R.drawable.ic_hongkong, R.string.language_name_chinese_hk),
    ITALIANO("it", "it,IT", R.drawable.ic_italy, R.string.language_name_italiano),
    THAILAND("th", "th,TH", R.drawable.ic_thailand, R.string.language_name_thailand),
    MELAYU("ms", "ms,MY", R.drawable.ic_malaysia, R.string.language_name_melayu),
    FILIPINO("fil", "fil,PH", R.drawable.ic_philippines, R.string.language_name_filipino),
    INDIA("hi", "hi,IN", R.drawable.ic_india, R.string.language_name_india),
    INDONESIA("in", "in,ID", R.drawable.ic_indonesia, R.string.language_name_indonesia),
    VIETNAM("vi", "vi,VN", R.drawable.ic_vietnam, R.string.language_name_vietnam),
    NEDERLANDS("nl", "nl,NL", R.drawable.ic_netherlands, R.string.language_name_nederlands),
    DANSK("da", "da,DK", R.drawable.ic_denmark, R.string.language_name_dansk),
    POLSKI("pl", "pl,PL", R.drawable.ic_poland, R.string.language_name_polski),
    ARABIC("ar", "ar,SA", R.drawable.ic_language_arabic, R.string.language_name_arabic)
}
