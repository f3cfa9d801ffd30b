package app.chat.support

import android.content.Context

class ContextModule(private val context: Context) : ke.a_2() {
    /**
     * Every call sets builder.d to a new y2.a_2 built from the held context.
     */
    override fun k(builder: ke.g_2.a_2) {
        val lazyRequestOptions = y2.a_2(context)
        builder.d = lazyRequestOptions
    }
}
