/*
 * Node carrying named attributes, read as strings or as a_2 nodes, by plain name or by namespace
 * URI plus local name. It can also find descendants by tag name and mark attributes as IDs. All
 * setters and namespace lookups declare h_2.
 */
package org.w3c.dom;

public interface p_2 extends Node {
    String getAttribute(String name);

    String getAttributeNS(String namespaceURI, String localName) throws h_2;

    a_2 getAttributeNode(String name);

    a_2 getAttributeNodeNS(String namespaceURI, String localName) throws h_2;

    NodeList getElementsByTagName(String name);

    String getTagName();

    boolean hasAttribute(String name);

    boolean hasAttributeNS(String namespaceURI, String localName) throws h_2;

    /**
     * Removal takes the a_2 node itself and returns an a_2.
     */
    a_2 removeAttributeNode(a_2 oldAttribute) throws h_2;

    void setAttribute(String name, String value) throws h_2;

    void setAttributeNS(String namespaceURI, String qualifiedName, String value) throws h_2;

    a_2 setAttributeNode(a_2 newAttribute) throws h_2;

    a_2 setAttributeNodeNS(a_2 newAttribute) throws h_2;

    void setIdAttribute(String name, boolean isId) throws h_2;

    void setIdAttributeNode(a_2 idAttribute, boolean isId) throws h_2;
}
