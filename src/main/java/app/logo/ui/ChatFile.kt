/*
 * The tabs of the logo maker screen (DorraTraMultiTabActivity), in the order the tab bar shows
 * them. tabId is the value of the "key_tab" extra that opens the screen on a tab (Logo is 1, the
 * default); label is the tab's title. The Java screen pieces (ModeScreenContent, DorraTraStepHandler)
 * read the tab by ordinal: 2 is the tattoo screen, 3 the signature screen, each tab's key_tab the same.
 */
package app.logo.ui

import com.lansalix.ai.chat.assistant.robot.R

enum class ChatFile(val tabId: Int, val label: Int) {
    Template(0, R.string.template),
    Logo(1, R.string.ai_logo_maker),
    Tattoo(2, R.string.tattoo),
    Signature(3, R.string.ai_signature_maker),
}
