/*
 * The text-recognition scripts the recognize screen's language sheet (BottomSheetFragment) offers;
 * RecognizerLanguageListener shows the chosen one's name and switches the activity to its
 * recognizer (Latin, Chinese or Japanese).
 */
package app.chat.ui2

enum class RecognizerLanguage {
    LATIN,
    CHINESE,
    JAPANESE
}
