/*
 * The history screens and settings name the recent-history view model under this name.
 */
package app.chat.viewmodel

typealias RecentHistoryViewModel = RecentViewModel
