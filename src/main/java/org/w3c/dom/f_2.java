/*
 * Reports a message, a short severity and a DOMLocator position.
 */
package org.w3c.dom;

public interface f_2 {
    DOMLocator getLocation();

    String getMessage();

    short getSeverity();
}
