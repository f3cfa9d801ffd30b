/*
 * Questions screens ask about a FavoriteState: whether its job is running and which error code
 * it finished with.
 */
package app.chat.state

object FavoriteUtils {

    /** True while the job runs; callers use it so as not to start a second load. */
    @JvmStatic
    fun isLoading(state: FavoriteState?): Boolean = state is FavoriteState.Loading

    /** True while the job runs, so the screen shows it as generating. */
    @JvmStatic
    fun isPending(state: FavoriteState?): Boolean = isLoading(state)

    /** The error code a finished job carries, or null when it has none or has not finished. */
    @JvmStatic
    fun getErrorMessageId(state: FavoriteState?): Int? = when (state) {
        is FavoriteState.Entry<*> -> state.code
        is FavoriteState.Result<*> -> state.code
        else -> null
    }
}
