package com.lansalix.ai.chat.ui.image.resultchat

/**
 * Result of a session write: written, skipped because already present, or no session found.
 */
sealed interface CommitResult {
    data object AlreadyCommitted : CommitResult
    data object Committed : CommitResult
    data object SessionMissing : CommitResult
}
