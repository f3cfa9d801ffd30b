/*
 * Stateless Comparator of CrlValidationInfo values. The sign of each result, and so any order
 * sorted with it, comes from RevocationDataValidator.t.
 */
package com.itextpdf.signatures.validation;

import java.util.Comparator;

public final class CrlValidationInfoComparator implements Comparator<RevocationDataValidator.CrlValidationInfo> {
    public CrlValidationInfoComparator() {
    }

    @Override
    public int compare(RevocationDataValidator.CrlValidationInfo left, RevocationDataValidator.CrlValidationInfo right) {
        return RevocationDataValidator.t(left, right);
    }
}
