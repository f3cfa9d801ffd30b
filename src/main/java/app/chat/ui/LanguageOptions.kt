/*
 * The languages under the names this package's language list (LanguageAdapter) and its click
 * dispatcher (app.ui.handlers.ClickDispatcher) use: the same entries the language screen offers,
 * app.adapter.LanguageCode, whose iconRes is the flag the list shows.
 */
package app.chat.ui

import app.adapter.LanguageCode

typealias LanguageOption = LanguageCode

typealias LanguageItem = LanguageCode

/** The flag drawn in front of the language name. */
val LanguageOption.flagRes: Int
    get() = iconRes
