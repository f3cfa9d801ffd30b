/*
 * Reads of a load's state for the result screen: a config load (loading.LoadState) is loading or
 * has data; a generation state (FavoriteState) has a result or an error code.
 */
package loadstate

import app.chat.state.FavoriteState
import app.chat.state.FavoriteUtils
import loading.LoadState
import loading.dataOrNull as loadedData
import loading.isLoading as loadPending

fun LoadState<*>.isLoading(): Boolean = loadPending()

fun <T> LoadState<T>.dataOrNull(): T? = loadedData()

/** The result a finished generation holds, null while none is there. */
fun FavoriteState.dataOrNull(): Any? = when (this) {
    is FavoriteState.Entry<*> -> result
    is FavoriteState.Result<*> -> value
    else -> null
}

/** The error code a finished generation carries, null when it has none. */
fun FavoriteState.errorOrNull(): Int? = FavoriteUtils.getErrorMessageId(this)
