/*
 * Feeds answer strings to parseBlocks, containsImage and countStableBlocks and compares the kinds
 * and fields of the resulting Block values. The second argument of parseBlocks marks a finished
 * answer (true) or one still streaming (false). While streaming, an unfinished image or table row
 * is held back. countStableBlocks compares two parses of the same growing answer.
 */
package app.chat.support

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A chat answer's markdown is cut into the blocks that the answer rows show. */
class MarkdownBlocksTest {

    @Test
    fun answerIsCutIntoTextTableImageAndButtonBlocks() {
        // Text, a three-line table, an image, text, then two button markers; the two markers give
        // a single Button block whose type, 3, comes from the last marker.
        val answer = "Intro line\n| a | b |\n|---|---|\n| 1 | 2 |\n![cat](https://img/cat.png)\nAfter\n![button#1]\n![button#3]\n"
        val blocks = parseBlocks(answer, true)
        assertEquals(
            listOf(Block.RichText::class, Block.Table::class, Block.Image::class, Block.RichText::class, Block.Button::class),
            blocks.map { it::class })
        assertEquals("https://img/cat.png", (blocks[2] as Block.Image).url)
        assertEquals(3, (blocks[4] as Block.Button).type)
        assertTrue(containsImage(answer, "https://img/cat.png"))
    }

    @Test
    fun fencedCodeStaysTextAndAnUnfinishedImageWaitsWhileStreaming() {
        // Image syntax inside a code fence stays part of a text block.
        val code = "```\n![x](https://img/x.png)\n```"
        assertEquals(listOf(Block.RichText::class), parseBlocks(code, true).map { it::class })
        assertFalse(containsImage(code, "https://img/x.png"))

        // The URL is cut off as it would be mid-stream, so the last block is a PendingImage.
        val streaming = parseBlocks("Look: ![dog](https://img/d", false)
        assertTrue(streaming.last() is Block.PendingImage)
        val finished = parseBlocks("Look: ![dog](https://img/d.png)", false)
        // Only the leading text block is the same in both parses, because the pending image became
        // an Image.
        assertEquals(1, countStableBlocks(streaming, finished))
        assertTrue(finished.last() is Block.Image)
    }

    @Test
    fun codeRightAfterAButtonStaysTextAndStreamingHoldsOnlyWhatCanStillGrow() {
        // The fence opens on the line right after a button marker and must still be treated as
        // code.
        val answer = "![button#2]\n```\n![x](https://img/x.png)\n```\n"
        assertEquals(listOf(Block.Button::class, Block.RichText::class), parseBlocks(answer, true).map { it::class })
        assertFalse(containsImage(answer, "https://img/x.png"))

        // The last row may still grow into "| 1 | 2 | 3 |", so it waits.
        assertEquals(listOf(Block.Table("| a | b | c |\n|---|---|---|")),
            parseBlocks("| a | b | c |\n|---|---|---|\n| 1 | 2 |", false))
        // A pipe line before an image can no longer grow, so it is shown.
        assertEquals(listOf(Block.RichText("| note |"), Block.Image("cat", "https://img/cat.png", "![cat](https://img/cat.png)")),
            parseBlocks("| note |\n![cat](https://img/cat.png)", false))
    }
}
