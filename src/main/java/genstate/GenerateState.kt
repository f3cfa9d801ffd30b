/*
 * The state of a generation as the filter screen reads it: the task's FavoriteState (idle,
 * loading, a finished entry or result with its data and error code).
 */
package genstate

import app.chat.state.FavoriteState
import app.chat.state.FavoriteUtils

typealias GenerateState = FavoriteState

/** The data a finished generation holds, null while none is there. */
fun FavoriteState.dataOrNull(): Any? = when (this) {
    is FavoriteState.Entry<*> -> result
    is FavoriteState.Result<*> -> value
    else -> null
}

/** The error code a finished generation carries, null when it has none. */
fun FavoriteState.errorOrNull(): Int? = FavoriteUtils.getErrorMessageId(this)

/** Whether the generation has ended, with a result or an error. */
fun FavoriteState.isFinished(): Boolean = this is FavoriteState.Entry<*> || this is FavoriteState.Result<*>
