/*
 * Declares a node type that restates the Node operations with this package's own types. Many
 * operations may throw DOMException, attributes come back as a NamedNodeMap and the owner document as a Document.
 * Beyond the tree, text, namespace, comparison and user-data methods, it adds getNodeIndex, an int
 * index for each node.
 */
package org.apache.xerces.dom;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;

public interface DeferredNode extends Node {
    /**
     * A constant interface field, so its value 20 is compiled into every class that reads it.
     */
    public static final short TYPE_NODE = 20;

    @Override
    Node appendChild(Node newChild) throws DOMException;

    @Override
    Node cloneNode(boolean deep);

    /**
     * Returns a short and may throw DOMException when the two nodes cannot be compared.
     */
    short compareDocumentPosition(Node other) throws DOMException;

    @Override
    NamedNodeMap getAttributes();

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
     * DOMException is unchecked, so callers of value and text access are not forced to catch it.
     */
    @Override
    String getNodeValue() throws DOMException;

    @Override
    Document getOwnerDocument();

    @Override
    Node getParentNode();

    @Override
    String getPrefix();

    @Override
    Node getPreviousSibling();

    @Override
    String getTextContent() throws DOMException;

    Object getUserData(String key);

    @Override
    boolean hasAttributes();

    @Override
    boolean hasChildNodes();

    @Override
    Node insertBefore(Node newChild, Node refChild) throws DOMException;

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
    Node removeChild(Node oldChild) throws DOMException;

    @Override
    Node replaceChild(Node newChild, Node oldChild) throws DOMException;

    @Override
    void setNodeValue(String nodeValue) throws DOMException;

    @Override
    void setPrefix(String prefix) throws DOMException;

    @Override
    void setTextContent(String textContent) throws DOMException;

    /**
     * Stores a value under a key together with a UserDataHandler and returns an Object.
     */
    Object setUserData(String key, Object data, UserDataHandler handler);
}
