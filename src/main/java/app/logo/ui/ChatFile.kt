/*
 * The tabs of the logo maker screen (DorraTraMultiTabActivity), in the order the tab bar shows
 * them. tabId is the value of the "key_tab" extra that opens the screen on a tab (Logo is 1, the
 * default); label is the tab's title.
 */
package app.logo.ui

import com.lansalix.ai.chat.assistant.robot.R

enum class ChatFile(val tabId: Int, val label: Int) {
    Template(0, R.string.template),
    Logo(1, R.string.ai_logo_maker),
    Signature(2, R.string.ai_signature_maker),
    Tattoo(3, R.string.tattoo),
}
