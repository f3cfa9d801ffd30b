/*
 * The preparer's results name the image failure reason from this package; it is the one enum in
 * package aid, so the store's reason passes through unchanged.
 */
package aid.resultchat

typealias ChatFailureKind = aid.ChatFailureKind
