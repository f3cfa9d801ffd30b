/*
 * Comparator over raw Map.Entry values. Its ordering, and so any sort built on it, comes wholly
 * from ValidationOcspClient.a, applied to left then right.
 */
package com.itextpdf.signatures.validation;

import java.util.Comparator;
import java.util.Map;

public final class OcspEntryComparator implements Comparator<Map.Entry> {

    @Override
    public int compare(Map.Entry left,
                       Map.Entry right) {
        return ValidationOcspClient.a(left, right);
    }
}
