/*
 * Walks a file tree lazily as a Sequence, using an explicit stack of nodes instead of recursion.
 * Each iteration creates a WalkIterator whose stack starts with one node for the start path.
 * nextFile asks the top node for its next file, pops the node when it returns null, and pushes a
 * new directory node when a child is a directory. Directory nodes call listFiles only when first
 * asked, so the file system is read only as files are requested. The start directory itself comes
 * out last.
 */
package fileio

import java.io.File
import java.util.ArrayDeque

/**
 * Represents a file tree walk starting at [start].
 *
 * It is a [Sequence], so it supports all of its operations.
 *
 * The walk is depth-first and all subdirectories are visited before their parents.
 *
 * A directory whose content cannot be listed is still included in the walk,
 * but nothing below it is visited.
 */
public class FileTreeWalk(
    private val start: File,
) : Sequence<File> {
    /**
     * Read by directoryNodeOf to choose the node type for every directory pushed.
     */
    private val direction: FileWalkDirection = FileWalkDirection.BOTTOM_UP

    /**
     * Base class of the nodes of the walk; each node hands out its files one by one.
     */
    private abstract class WalkNode(val root: File) {
        /** Returns the next file of this node, or `null` when the node is exhausted. */
        abstract fun next(): File?
    }

    /**
     * Represents a directory in the file tree.
     */
    private abstract class DirectoryNode(root: File) : WalkNode(root)

    private inner class WalkIterator : AbstractIterator<File>() {
        /**
         * The top node is the deepest one being read; a node is popped once its next returns null,
         * and an empty stack ends the walk.
         */
        val stack: ArrayDeque<WalkNode> = ArrayDeque<WalkNode>()

        init {
            // A start path that is neither a file nor a directory, such as a missing path, gives
            // an empty walk through done().
            when {
                start.isDirectory -> stack.push(directoryNodeOf(start))
                start.isFile -> stack.push(SingleFileNode(start))
                else -> done()
            }
        }

        /**
         * AbstractIterator calls this only when a value is needed, so the walk advances one file
         * per call.
         */
        override fun computeNext() {
            val nextFile = nextFile()
            if (nextFile != null) {
                setNext(nextFile)
            } else {
                done()
            }
        }

        private fun nextFile(): File? {
            // Loops until a file to report is found: exhausted nodes are popped, child directories
            // are descended into by pushing a node, and anything else is returned.
            while (true) {
                val top = stack.peek() ?: return null
                val node = top.next()
                if (node == null) {
                    stack.pop()
                } else if (node == top.root || !node.isDirectory || stack.size >= Int.MAX_VALUE) {
                    // A directory node hands back its own root last; returning it here instead of
                    // pushing a node for it again is what stops the descent from looping on one
                    // directory.
                    return node
                } else {
                    // Example: A lists [f, B] and B lists [g]; the walk yields f, pushes B, then
                    // yields g, B and A.
                    stack.push(directoryNodeOf(node))
                }
            }
        }

        private fun directoryNodeOf(directory: File): DirectoryNode {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownDirNode(directory)
                FileWalkDirection.BOTTOM_UP -> BottomUpDirNode(directory)
            }
        }

        /**
         * Represents a top-down walk in the file tree
         */
        private inner class TopDownDirNode(rootDir: File) : DirectoryNode(rootDir) {

            var rootVisited: Boolean = false
            var children: Array<File>? = null
            var index: Int = 0

            override fun next(): File? {
                // Visit the root first, then each child once
                if (!rootVisited) {
                    rootVisited = true
                    return root
                } else {
                    val result =
                        if (children == null || index < children!!.size) {
                            if (children == null) {
                                children = root.listFiles()
                                if (children.isNullOrEmpty()){
                                    return null
                                }
                            }
                            children!![index++]
                        } else {
                            null
                        }
                    return result
                }
            }
        }

        /**
         * Represents a bottom-up walk in the file tree
         */
        private inner class BottomUpDirNode(rootDir: File) : DirectoryNode(rootDir) {

            var rootVisited: Boolean = false
            var children: Array<File>? = null
            var index: Int = 0
            /**
             * Set when listFiles returns null, so listing is not retried and the directory is
             * still returned, with no children.
             */
            var listFailed: Boolean = false

            override fun next(): File? {
                if (!listFailed && children == null) {
                    children = root.listFiles()
                    if (children == null) {
                        listFailed = true
                    }
                }
                // Children come out in listFiles order; a child directory is fully expanded by
                // nextFile before the next sibling is read.
                return if (children != null && index < children!!.size) {
                    // First visit all files
                    children!![index++]
                } else if (!rootVisited) {
                    // Then visit root
                    rootVisited = true
                    root
                } else {
                    // That's all
                    null
                }
            }
        }

        /** Represents a walk consisting of a single file. */
        private inner class SingleFileNode(file: File) : WalkNode(file) {
            /**
             * Makes this node report its file exactly once.
             */
            var visited: Boolean = false

            override fun next(): File? {
                return if (visited) {
                    null
                } else {
                    visited = true
                    root
                }
            }
        }
    }

    /**
     * Returns an iterator walking through files.
     */
    override fun iterator(): Iterator<File> {
        // Each call builds a fresh iterator, so every iteration reads the file system again from
        // start.
        return WalkIterator()
    }
}
