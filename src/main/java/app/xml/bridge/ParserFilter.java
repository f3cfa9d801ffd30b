/*
 * Filter contract: a node-type mask, plus short-coded verdicts for each started element and each
 * node.
 */
package app.xml.bridge;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract interface ParserFilter {
    public abstract int getWhatToShow();
    public abstract short startElement(Element element);
    public abstract short acceptNode(Node node);
}
