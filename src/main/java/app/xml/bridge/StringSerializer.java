/*
 * Contract that turns a DOM node into a String, failing with DOMException or
 * SerializationException.
 */
package app.xml.bridge;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

public abstract interface StringSerializer {
    public abstract String writeToString(Node node) throws DOMException, SerializationException;
}
