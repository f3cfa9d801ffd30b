/*
 * The state of a load or a generation as the hair style screen reads it: the FavoriteState its
 * task and its style catalogue publish (idle, loading, a finished entry or result with its data and
 * code).
 */
package fr

import app.chat.state.FavoriteState
import app.chat.state.FavoriteUtils

typealias ChatState = FavoriteState

/** The data a finished state holds, null while none is there. */
fun FavoriteState.extract(): Any? = when (this) {
    is FavoriteState.Entry<*> -> result
    is FavoriteState.Result<*> -> value
    else -> null
}

fun FavoriteState.isLoading(): Boolean = FavoriteUtils.isLoading(this)

/** The error code a finished state carries, null when it has none. */
fun FavoriteState.errorCode(): Int? = FavoriteUtils.getErrorMessageId(this)
