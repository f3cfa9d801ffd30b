package app.chat.floatwindow

/**
 * The four tabs of the home screen's bottom navigation. The order is the one the stored
 * key_selected_tab_new value and the tab switch use: 0 discover, 1 chat, 2 assistant, 3 recents.
 */
enum class BottomTab {
    TAB_DISCOVER,
    TAB_CHAT,
    TAB_ASSISTANT,
    TAB_RECENTS,
}
