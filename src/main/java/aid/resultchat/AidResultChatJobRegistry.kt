/*
 * The job registry that LaunchJobWrapper names: SessionJobManager, whose startSession runs a block
 * and, once it ends, removes its job from jobs under the session id, as the wrapper does.
 */
package aid.resultchat

typealias AidResultChatJobRegistry = SessionJobManager
