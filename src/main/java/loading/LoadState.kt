/*
 * The state of data that loads once and may be refreshed: Loading until a first value or failure
 * arrives, then Success with the data, or Failure with the error code (-102 no network, -103 any
 * other failure, as CacheLoadContinuation reports them). A cached copy shows as Success while the
 * refresh runs.
 */
package loading

sealed class LoadState<out T> {
    data object Loading : LoadState<Nothing>()

    data class Success<out T>(val data: T) : LoadState<T>()

    data class Failure(val code: Int?) : LoadState<Nothing>()
}

/** The loaded data, or null while loading or after a failure. */
fun <T> LoadState<T>.dataOrNull(): T? = (this as? LoadState.Success<T>)?.data

fun LoadState<*>.isLoading(): Boolean = this is LoadState.Loading
