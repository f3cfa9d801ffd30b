/*
 * Answers whether a named feature at a given version is supported.
 */
package org.w3c.dom;

public interface i_2 {
    boolean hasFeature(String feature, String version);
}
