/*
 * Pairs a language list adapter with the prompt language dialog that owns it.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

class PromptLanguageHolder(
    val languageCallback: PromptSelectLanguageBottomDialog.LanguageAdapter,
    val dialog: PromptSelectLanguageBottomDialog
)
