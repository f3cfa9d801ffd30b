/*
 * A row of a history list (a date header or an entry), under the name the video list reads it by.
 */
package app.history.list

typealias HistoryItem = app.chat.feature.TimelineItem
