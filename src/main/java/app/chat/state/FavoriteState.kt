/*
 * The state of one asynchronous job that a screen watches through a StateFlow: nothing asked yet
 * (Idle), running (Loading), or finished with a value and an optional code. A generation publishes
 * Entry(result, code), where a non-null code is the error the server answered; a cached config
 * publishes Result(value, code), where code is its progress or error, and a new Result keeps the
 * previous value.
 */
package app.chat.state

sealed class FavoriteState {

    data object Idle : FavoriteState()

    data object Loading : FavoriteState()

    data class Entry<out T>(val result: T?, val code: Int?) : FavoriteState()

    data class Result<out T>(val value: T?, val code: Int?) : FavoriteState()
}
