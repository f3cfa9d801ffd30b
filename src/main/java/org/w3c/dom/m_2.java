/*
 * Root node that creates attributes, elements, text, comments, CDATA sections, entity references
 * and processing instructions. It finds elements by ID or tag name and brings nodes in from
 * elsewhere by import or adoption. It also reports its encoding, XML version and URI. Most factory
 * methods declare h_2; createComment and createTextNode do not.
 */
package org.w3c.dom;

public interface m_2 extends Node {
    Node adoptNode(Node source) throws h_2;

    a_2 createAttribute(String name) throws h_2;

    a_2 createAttributeNS(String namespaceURI, String qualifiedName) throws h_2;

    CDATASection createCDATASection(String data) throws h_2;

    Comment createComment(String data);

    p_2 createElement(String tagName) throws h_2;

    p_2 createElementNS(String namespaceURI, String qualifiedName) throws h_2;

    EntityReference createEntityReference(String name) throws h_2;

    ProcessingInstruction createProcessingInstruction(String target, String data) throws h_2;

    /**
     * Returns x_2, a c_2 subtype, so new text nodes support the data editing methods.
     */
    x_2 createTextNode(String data);

    DocumentType getDoctype();

    p_2 getDocumentElement();

    String getDocumentURI();

    p_2 getElementById(String elementId);

    NodeList getElementsByTagName(String tagName);

    i_2 getImplementation();

    String getInputEncoding();

    String getXmlEncoding();

    String getXmlVersion();

    Node importNode(Node importedNode, boolean deep) throws h_2;

    void normalizeDocument();
}
