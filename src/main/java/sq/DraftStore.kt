/*
 * The per-model input drafts under the name the attachment code of the chat screen uses.
 */
package sq

typealias DraftStore = InputDraftStore
