/*
 * Timeline list rows: a date-range section header, or a single chat-history entry.
 */
package app.chat.feature

import aid.resources.ChatHistoryAdapter
import app.chat.support.DateRangeFilter

sealed class TimelineItem {
    data class Header(val timeline: DateRangeFilter) : TimelineItem()
    data class Data(val data: ChatHistoryAdapter.ChatHistoryData) : TimelineItem()
}
