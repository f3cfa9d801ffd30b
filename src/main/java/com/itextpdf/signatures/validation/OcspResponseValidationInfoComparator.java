/*
 * Stateless Comparator of OcspResponseValidationInfo values. Each result, and so the order of any
 * sort using it, is taken directly from RevocationDataValidator.e applied to left and right.
 */
package com.itextpdf.signatures.validation;

import java.util.Comparator;

public final class OcspResponseValidationInfoComparator
        implements Comparator<RevocationDataValidator.OcspResponseValidationInfo> {
    public OcspResponseValidationInfoComparator() {
    }

    @Override
    public int compare(RevocationDataValidator.OcspResponseValidationInfo left,
                       RevocationDataValidator.OcspResponseValidationInfo right) {
        return RevocationDataValidator.e(left, right);
    }
}
