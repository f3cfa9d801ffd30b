/*
 * Whether a result restored from history can be regenerated: its request config was restored and
 * its source picture is still there, or what stops it (no config, an unreadable config, a tool this
 * version does not support, or a missing source file).
 */
package aidresult

enum class HistoryConfigState {
    READY,
    MISSING_HISTORY_CONFIG,
    INVALID_HISTORY_CONFIG,
    UNSUPPORTED_HISTORY_TOOL,
    SOURCE_FILE_MISSING,
}
