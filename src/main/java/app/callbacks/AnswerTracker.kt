/*
 * The answer tracker field of the chat fragment of another app version: the fragment creates one and
 * reads nothing from it (this version tracks each turn in app.chat.support.ChatTurnHelper).
 */
package app.callbacks

class AnswerTracker
