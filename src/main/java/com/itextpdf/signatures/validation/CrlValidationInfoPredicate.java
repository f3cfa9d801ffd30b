/*
 * Stateless Predicate that hands each CrlValidationInfo straight to RevocationDataValidator.b and
 * returns its boolean unchanged.
 */
package com.itextpdf.signatures.validation;

import java.util.function.Predicate;

public final class CrlValidationInfoPredicate implements Predicate<RevocationDataValidator.CrlValidationInfo> {
    public CrlValidationInfoPredicate() {
    }

    @Override
    public boolean test(RevocationDataValidator.CrlValidationInfo crl) {
        return RevocationDataValidator.b(crl);
    }
}
