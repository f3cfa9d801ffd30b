/*
 * Collapses runs of adjacent TextNode siblings in a linked node list into single nodes. mergeRange
 * walks from startNode to endNode inclusive, tracking the current run and its total text length.
 * It calls mergeNodes whenever a non-text node ends a run, and once more at the end. Example: a,
 * b, X, c becomes ab, X, c.
 */
package app.ads;

import markup.LinkedNode;
import markup.TextNode;

public abstract class TextMerger {
    // Joins the text of first..last into first and unlinks the following text nodes
    public static void mergeNodes(TextNode first, TextNode last, int totalLength) {
        // A run of one node or an empty run needs no change.
        if (first == null || last == null || first == last) {
            return;
        }
        // totalLength only sets the builder's starting capacity; a wrong value does not change the
        // result.
        StringBuilder sb = new StringBuilder(totalLength);
        sb.append(first.literal);
        LinkedNode current = first.next;
        // end is captured before any unlinking, so the loop stops right after last. Every node
        // from first to last must be a TextNode or the cast fails; mergeRange only passes runs of
        // adjacent text nodes.
        LinkedNode end = last.next;
        while (current != end) {
            TextNode node = (TextNode) current;
            sb.append(node.literal);
            // next is read before unlink, because unlinking can change the node's links.
            LinkedNode next = current.next;
            current.unlink();
            current = next;
        }
        first.literal = sb.toString();
    }

    public static void mergeRange(LinkedNode startNode, LinkedNode endNode) {
        TextNode first = null;
        TextNode last = null;
        int totalLength = 0;
        // If endNode is never reached, the walk continues to the end of the list.
        while (startNode != null) {
            if (startNode instanceof TextNode) {
                last = (TextNode) startNode;
                if (first == null) {
                    first = last;
                }
                totalLength = totalLength + last.literal.length();
            } else {
                // The nodes unlinked here all come before startNode, so startNode.next is still
                // valid for the next step.
                mergeNodes(first, last, totalLength);
                first = null;
                last = null;
                totalLength = 0;
            }
            if (startNode == endNode) {
                break;
            }
            startNode = startNode.next;
        }
        mergeNodes(first, last, totalLength);
    }
}
