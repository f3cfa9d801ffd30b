/*
 * Unchecked exception that carries only a message and is thrown by node operations.
 */
package org.w3c.dom;

public final class h_2 extends RuntimeException {
    static final long serialVersionUID = 6627732366795969916L;

    public h_2(String message) {
        super(message);
    }
}
