/*
 * AidResultChatManager names a media item (local path and remote URL) ImageRef: it is MediaResource.
 */
package content.catalog

typealias ImageRef = MediaResource
