/*
 * What the chat screen's focus, scroll and scan listeners of this package (ChatFocusListener,
 * ChatScrollListener, ScanResultListener) call on the chat fragment and its list under these names.
 */
package app.chat.ui2

import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager

/** Shows the soft keyboard for the chat input's text box through the fragment's keyboard helper. */
fun ChatFragment.showKeyboard() = binding.chatInput.showKeyboard(getSoftKeyboardHelper())

/** The list's scroll switch (scrollEnabled); the list's layout manager is null before it is set up. */
var CenterLinearLayoutManager?.isScrollEnabled: Boolean
    get() = scrollEnabled
    set(value) {
        scrollEnabled = value
    }

/** Receives the position the chat list is moved to. */
typealias ScrollCallback = (Int) -> Unit

/** The open photo picker sheet of the scan (showScanDialog keeps it as photoDialog). */
val ChatFragment.bottomSheet: androidx.fragment.app.DialogFragment?
    get() = photoDialog
