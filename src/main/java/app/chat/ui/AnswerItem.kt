/*
 * The answer row an answer's more button reports (ClickHandler kind 1): this version's row is the
 * chat item, as app.chat.MoreButtonClickListener hands it to the more-button handler.
 */
package app.chat.ui

typealias AnswerItem = chat.ChatItem
