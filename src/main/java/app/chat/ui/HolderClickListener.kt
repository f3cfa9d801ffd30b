/*
 * The edit icon of a custom explore row: MultiClickListener's kind 0 (an ExploreAdapter and the
 * row's CategoryViewHolder) shows the row's blur panel and hands it to the list's listener.
 */
package app.chat.ui

internal typealias HolderClickListener = MultiClickListener
