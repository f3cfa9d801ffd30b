/*
 * The result screen's draft types under the names the history loader imports.
 */
package aidresult

typealias AidResultDraftState = app.ui.callbacks.AidResultDraftState

typealias AidResultStrategy = app.ui.callbacks.AidResultStrategy
