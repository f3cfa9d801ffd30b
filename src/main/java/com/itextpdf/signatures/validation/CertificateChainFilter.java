/*
 * Predicate that keeps a certificate list and tests each X509Certificate through
 * CertificateChainValidator.c, passing the list first and the tested certificate second, with the
 * boolean returned directly.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.function.Predicate;

public final class CertificateChainFilter implements Predicate<X509Certificate> {
    public final List certificates;

    public CertificateChainFilter(List certificates) {
        this.certificates = certificates;
    }

    @Override
    public boolean test(X509Certificate x509Certificate) {
        return CertificateChainValidator.c(certificates, x509Certificate);
    }
}
