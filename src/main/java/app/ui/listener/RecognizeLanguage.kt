/*
 * The scripts the text recognition screen (RecognizeActivity) can read, each with its own ML Kit
 * recognizer; the language picker reports one of them.
 */
package app.ui.listener

enum class RecognizeLanguage {
    LATIN,
    CHINESE,
    JAPANESE,
}
