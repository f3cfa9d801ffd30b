/*
 * Collection of nodes reachable by index, by name, or by namespace URI plus local name. Adding or
 * removing entries may throw h_2.
 */
package org.w3c.dom;

public interface s_2 {
    int getLength();

    Node getNamedItem(String name);

    Node getNamedItemNS(String namespaceURI, String localName) throws h_2;

    Node item(int index);

    Node removeNamedItem(String name) throws h_2;

    Node removeNamedItemNS(String namespaceURI, String localName) throws h_2;

    Node setNamedItem(Node node) throws h_2;

    Node setNamedItemNS(Node node) throws h_2;
}
