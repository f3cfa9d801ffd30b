/*
 * The history screen's tabs, under the name the video list reads them by.
 */
package app.history.dispatch

typealias TabType = HistoryTab
