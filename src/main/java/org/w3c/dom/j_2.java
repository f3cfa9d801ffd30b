/*
 * Indexed list of i_2 entries, read by length and position.
 */
package org.w3c.dom;

public interface j_2 {
    int getLength();

    i_2 item(int index);
}
