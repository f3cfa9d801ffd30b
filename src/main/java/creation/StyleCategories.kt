/*
 * The style category a logo maker tab's style list shows by default (DorraTraScreenKt2's
 * StyleSelectionSection and the tattoo flow's TattooFlowContent ask for it): the logo tab shows
 * its own category (the list adds the shared category 2 to it), the tattoo tab its own (its
 * Portrait mode asks for category 4 instead). The style list numbers these categories as
 * tabIndex numbers the tabs (Logo 1, Tattoo 3). The template and signature tabs have no
 * style list, so they have no category.
 */
package creation

import app.logo.ui.ChatFile
import app.logo.ui.tabIndex

fun defaultStyleCategory(mode: ChatFile): Int? = when (mode) {
    ChatFile.Logo, ChatFile.Tattoo -> tabIndex(mode)
    else -> null
}
