package app.history.dispatch

/**
 * The three pages of the history screen, in pager order: chats, then generated images, then
 * videos.
 */
enum class HistoryTab {
    TAB_CHAT,
    TAB_GALLERY,
    TAB_VIDEO,
}
