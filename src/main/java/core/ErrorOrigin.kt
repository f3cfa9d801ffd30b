/*
 * The task runner's emitter names the result-chat error origin from this package; it is
 * aid.resultchat.ErrorOrigin.
 */
package core

typealias ErrorOrigin = aid.resultchat.ErrorOrigin
