/*
 * The coroutine body LinkSubmitHandler's picker kind launches when a demo photo's file is not
 * written yet: it runs DemoPathLoader.loadPath, which saves the drawable to the file and hands the
 * path (or null) to the callback on the main dispatcher.
 */
package app.selectphoto

import ai.filter.generate.SearchHistoryRemover
import android.content.Context
import androidx.annotation.DrawableRes
import java.io.File
import kotlinx.coroutines.CoroutineScope

class DemoPathLoadJob(
    private val context: Context,
    @DrawableRes private val id: Int,
    private val file: File,
    private val callback: SearchHistoryRemover,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java launch builds it in: the loader's values and an unused completion. */
    constructor(
        context: Context,
        @DrawableRes id: Int,
        file: File,
        callback: SearchHistoryRemover,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(context, id, file, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        DemoPathLoader.loadPath(context, id, file, callback)
    }
}
