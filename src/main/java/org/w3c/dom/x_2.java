/*
 * Adds no members; it is the c_2 type that m_2.createTextNode returns.
 */
package org.w3c.dom;

public interface x_2 extends c_2 {
}
