/*
 * Builds the Markwon renderer setup for chat text: core plugin, a hand-picked inline parser, LaTeX
 * support and a context module. flushSegment turns a text buffer into one emitted segment.
 */
package app.chat.support

import android.content.Context

object RendererSetup {
    fun buildRendererConfig(context: Context): io.noties.markwon.Markwon.Builder {
        // builderNoCore adds no plugins by itself, so CorePlugin must be added on the next line or
        // basic rendering is lost.
        val builder = io.noties.markwon.Markwon.builderNoCore(context)
        val plugins = builder
        plugins.usePlugin(io.noties.markwon.core.CorePlugin.create())
        // With no defaults, only the processors added below are active, so any inline syntax left
        // out of these lists is not parsed.
        val inlineParserBuilder = io.noties.markwon.inlineparser.MarkwonInlineParser.factoryBuilderNoDefaults()
        inlineParserBuilder.referencesEnabled(true)
        for (processor in
            listOf<io.noties.markwon.inlineparser.InlineProcessor>(
                io.noties.markwon.inlineparser.AutolinkInlineProcessor(),
                io.noties.markwon.inlineparser.BackslashInlineProcessor(),
                io.noties.markwon.inlineparser.BackticksInlineProcessor(),
                io.noties.markwon.inlineparser.BangInlineProcessor(),
                io.noties.markwon.inlineparser.CloseBracketInlineProcessor(),
                io.noties.markwon.inlineparser.EntityInlineProcessor(),
                io.noties.markwon.inlineparser.HtmlInlineProcessor(),
                io.noties.markwon.inlineparser.NewLineInlineProcessor(),
                io.noties.markwon.inlineparser.OpenBracketInlineProcessor()
            )
        ) inlineParserBuilder.addInlineProcessor(processor)
        for (processor in
            listOf<org.commonmark.internal.inline.EmphasisDelimiterProcessor>(
                org.commonmark.internal.inline.AsteriskDelimiterProcessor(),
                org.commonmark.internal.inline.UnderscoreDelimiterProcessor()
            )
        ) inlineParserBuilder.addDelimiterProcessor(processor)
        plugins.usePlugin(io.noties.markwon.inlineparser.MarkwonInlineParserPlugin.create(inlineParserBuilder))
        // The same dimension serves as both block and inline formula size, so both kinds of
        // formula render at one size.
        val textSize = context.resources.getDimension(2131165367)
        val inlineTextSize = context.resources.getDimension(2131165367)
        val pluginBuilder = io.noties.markwon.ext.latex.JLatexMathPlugin.builder(textSize, inlineTextSize)
        pluginBuilder.inlinesEnabled(true)
        pluginBuilder.blocksLegacy(true)
        pluginBuilder.blocksEnabled(true)
        // The first commit's handler is a merged class (com.applovin.impl.sdk.ad.k, kind 16) that no
        // file holds: a formula that fails to draw shows no drawable.
        pluginBuilder.errorHandler { _, _ -> null }
        plugins.usePlugin(io.noties.markwon.ext.latex.JLatexMathPlugin.create(pluginBuilder.build()))
        plugins.usePlugin(ContextModule(context))
        // The builder is returned unbuilt, so the caller must call build() and may add more
        // plugins first.
        return builder
    }

    /**
     * Emits the buffer as (text, isUser) and always empties it. For example, "hi" with isUser true
     * emits ("hi", true); an empty buffer emits nothing but is still cleared.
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
