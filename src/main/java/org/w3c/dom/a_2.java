/*
 * Node with a name, a string value and an owning p_2, plus specified and ID flags.
 */
package org.w3c.dom;

public interface a_2 extends Node {
    String getName();

    p_2 getOwnerElement();

    boolean getSpecified();

    String getValue();

    boolean isId();

    void setValue(String value) throws h_2;
}
