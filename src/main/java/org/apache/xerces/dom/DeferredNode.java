/*
 * Declares a node type that restates the Node operations with this package's own types. Many
 * operations may throw h_2, attributes come back as an s_2 and the owner document as an m_2.
 * Beyond the tree, text, namespace, comparison and user-data methods, it adds getNodeIndex, an int
 * index for each node.
 */
package org.apache.xerces.dom;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;
import org.w3c.dom.h_2;
import org.w3c.dom.m_2;
import org.w3c.dom.s_2;

public interface DeferredNode extends Node {
    /**
     * A constant interface field, so its value 20 is compiled into every class that reads it.
     */
    public static final short TYPE_NODE = 20;

    @Override
    Node appendChild(Node newChild) throws h_2;

    @Override
    Node cloneNode(boolean deep);

    /**
     * Returns a short and may throw h_2 when the two nodes cannot be compared.
     */
    short compareDocumentPosition(Node other) throws h_2;

    @Override
    s_2 getAttributes();

    @Override
    String getBaseURI();

    @Override
    NodeList getChildNodes();

    Object getFeature(String feature, String version);

    @Override
    Node getFirstChild();

    @Override
    Node getLastChild();

    @Override
    String getLocalName();

    @Override
    String getNamespaceURI();

    @Override
    Node getNextSibling();

    /**
     * The only operation here with no Node counterpart; each implementation supplies its own int
     * index.
     */
    int getNodeIndex();

    @Override
    String getNodeName();

    @Override
    short getNodeType();

    /**
     * h_2 is unchecked, so callers of value and text access are not forced to catch it.
     */
    @Override
    String getNodeValue() throws h_2;

    @Override
    m_2 getOwnerDocument();

    @Override
    Node getParentNode();

    @Override
    String getPrefix();

    @Override
    Node getPreviousSibling();

    @Override
    String getTextContent() throws h_2;

    Object getUserData(String key);

    @Override
    boolean hasAttributes();

    @Override
    boolean hasChildNodes();

    @Override
    Node insertBefore(Node newChild, Node refChild) throws h_2;

    @Override
    boolean isDefaultNamespace(String namespaceURI);

    @Override
    boolean isEqualNode(Node other);

    @Override
    boolean isSameNode(Node other);

    boolean isSupported(String feature, String version);

    @Override
    String lookupNamespaceURI(String prefix);

    @Override
    String lookupPrefix(String namespaceURI);

    @Override
    void normalize();

    @Override
    Node removeChild(Node oldChild) throws h_2;

    @Override
    Node replaceChild(Node newChild, Node oldChild) throws h_2;

    @Override
    void setNodeValue(String nodeValue) throws h_2;

    @Override
    void setPrefix(String prefix) throws h_2;

    @Override
    void setTextContent(String textContent) throws h_2;

    /**
     * Stores a value under a key together with a UserDataHandler and returns an Object.
     */
    Object setUserData(String key, Object data, UserDataHandler handler);
}
