/*
 * Why a result-chat image could not be made local: it has neither a local file nor a remote URL to
 * recover it from, the per-session folder or the copy could not be written, or the download
 * failed.
 */
package aid

enum class ChatFailureKind {
    NO_RECOVERY_SOURCE,
    STORE_FAILED,
    DOWNLOAD_FAILED,
}
