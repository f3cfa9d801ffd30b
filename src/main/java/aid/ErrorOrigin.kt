/*
 * The flux callback names the result-chat error origin from this package; it is
 * aid.resultchat.ErrorOrigin.
 */
package aid

typealias ErrorOrigin = aid.resultchat.ErrorOrigin
