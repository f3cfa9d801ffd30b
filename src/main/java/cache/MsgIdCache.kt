/*
 * The request id -> chat message id map of the video and filter requests, under the name the
 * result screen reads it by.
 */
package cache

typealias MsgIdCache = generate.AvgMessageIds
