/*
 * Callbacks of the history lists. Chat list: a row opened, a row's "more" menu asked for (by the
 * more button or a long press), and the selection changed so the host refreshes its selection bar.
 * Gallery list: the callbacks further down.
 */
package com.lansalix.ai.chat.ui.history.type

import com.lansalix.ai.chat.local.entity.ChatMessageEntity

fun interface EntityOpenFunction {
    fun invoke(entity: ChatMessageEntity)
}

fun interface EntityMoreFunction {
    fun invoke(entity: ChatMessageEntity)
}

fun interface RefreshFunction {
    fun invoke()
}

/**
 * Gallery history rows: an entry tapped, with a code for the kind of row (1 a finished image, 5 a
 * failed one, 3, 4 or 7 a retry row by its generation status).
 */
fun interface EntityActionFunction {
    fun invoke(entity: ChatMessageEntity, action: Int)
}

/** The gallery's faster-mode prompt on a loading row: the host opens billing. */
fun interface BillingLambda {
    fun invoke()
}

/** A gallery row's selection changed, so the host refreshes its selection bar. */
fun interface RefreshLambda {
    fun invoke()
}
