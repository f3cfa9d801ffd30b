/*
 * The style category a logo maker tab's style list shows by default (DorraTraScreenKt2's
 * StyleSelectionSection and the tattoo flow's TattooFlowContent ask for it): the logo tab shows
 * its own category (the list adds the shared category 2 to it), the tattoo tab its own (its
 * Portrait mode asks for category 4 instead). The style list numbers these categories as the
 * tabs are numbered (ChatFile.tabId: Logo 1, Tattoo 3). The template and signature tabs have no
 * style list, so they have no category.
 */
package creation

import app.logo.ui.ChatFile

fun defaultStyleCategory(mode: ChatFile): Int? = when (mode) {
    ChatFile.Logo, ChatFile.Tattoo -> mode.tabId
    else -> null
}
