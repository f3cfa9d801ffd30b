/*
 * Adapts a fixed certificate list into a Predicate, so each X509Certificate tested is passed with
 * that list to CRLValidator.g, whose boolean is returned as is.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.function.Predicate;

public final class CrlCertificateMatcher implements Predicate<X509Certificate> {

    public final List certificates;

    public CrlCertificateMatcher(List certificates) {
        this.certificates = certificates;
    }

    @Override
    public boolean test(X509Certificate cert) {
        return CRLValidator.g(certificates, cert);
    }
}
