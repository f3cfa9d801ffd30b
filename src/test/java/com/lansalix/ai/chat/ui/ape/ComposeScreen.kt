package com.lansalix.ai.chat.ui.ape

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue

/** Test support: reads and clicks a Compose screen through its semantics, as a user's tap would. */
object ComposeScreen {
    private fun roots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper's due tasks, at most [n] (a screen may animate without end). */
    fun idle(n: Int = 2000) {
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        repeat(n) { if (looper.isIdle) return; looper.runOneTask() }
    }

    /** Idles until [done], failing after 20 s. */
    fun <T> waitFor(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) { idle(); done()?.takeIf { it != false }?.let { return it }; assertTrue("timed out waiting for $what", System.currentTimeMillis() < end); Thread.sleep(50) }
    }

    private fun nodes(a: Activity): List<SemanticsNode> {
        idle()
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots(a.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** Every text and content description the screen shows. */
    fun texts(a: Activity): List<String> = nodes(a).map(::label).filter { it.isNotEmpty() }

    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** Types [value] into the text field that shows [hint], as the keyboard would. */
    fun type(a: Activity, hint: String, value: String) {
        val field = nodes(a).last { it.config.contains(SemanticsActions.SetText) && (label(it).contains(hint) || it.children.any { c -> label(c).contains(hint) }) }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        idle()
    }

    /** Types [value] into the first text field after the text [title] (a field with its title above it and no hint). */
    fun typeUnder(a: Activity, title: String, value: String) {
        val all = nodes(a)
        val at = all.indexOfFirst { label(it) == title }
        assertTrue("no '$title' in ${texts(a)}", at >= 0)
        all.drop(at).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        idle()
    }

    /** Clicks the innermost clickable node that holds [text] (or whose descendants do). */
    fun click(a: Activity, text: String) {
        val all = nodes(a)
        val hit = all.filter { n -> n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Disabled) &&
            (label(n).contains(text) || n.children.any { c -> label(c).contains(text) } ||
                all.any { d -> label(d).contains(text) && generateSequence(d.parent) { it.parent }.any { it.id == n.id } }) }
        assertTrue("no clickable '$text' in ${texts(a)}", hit.isNotEmpty())
        hit.last().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
