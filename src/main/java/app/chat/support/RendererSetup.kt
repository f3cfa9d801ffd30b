package app.chat.support

import android.content.Context

object RendererSetup {
    /**
     * Plugins run in the order they are added to the builder's list. The same builder is returned.
     */
    fun buildRendererConfig(context: Context): ke.f_2 {
        val builder = ke.f_2(context)
        val plugins = builder.b
        plugins.add(le.p_2())
        val inlineParserBuilder = se.i.c_2()
        inlineParserBuilder.c = true
        inlineParserBuilder.a.addAll(
            listOf<se.h>(
                se.a_2(),
                se.b_2(),
                se.c_2(),
                se.d_2(),
                se.e_2(),
                se.f_2(),
                se.g_2(),
                se.l(),
                se.m()
            )
        )
        inlineParserBuilder.b.addAll(
            listOf<xg.b_2>(
                xg.a_2(),
                xg.c_2()
            )
        )
        plugins.add(se.k(inlineParserBuilder))
        val textSize = context.resources.getDimension(2131165367)
        // Both sizes read the same dimension, so inline text matches body text.
        val inlineTextSize = context.resources.getDimension(2131165367)
        val pluginBuilder = oe.k.a_2(oe.m.a_2(textSize, inlineTextSize))
        pluginBuilder.d = true
        pluginBuilder.c = true
        pluginBuilder.b = true
        pluginBuilder.e = com.applovin.impl.sdk.ad.k(16)
        plugins.add(oe.k(oe.k.b_2(pluginBuilder)))
        plugins.add(ContextModule(context))
        return builder
    }

    /**
     * An empty buffer emits nothing, but the buffer is always cleared so the next segment starts
     * fresh.
     */
    fun flushSegment(
        buffer: StringBuilder,
        isUser: Boolean,
        emit: (Pair<String, Boolean>) -> Unit
    ) {
        val text = buffer.toString()
        if (text.isNotEmpty()) {
            emit(text to isUser)
        }
        buffer.clear()
    }
}
