package app.chat.ui

/**
 * Items start selected, and selected is a var so an item can be changed in place.
 */
data class HistoryFilterItem(val historyFilter: ChatCategory, var selected:Boolean = true)
