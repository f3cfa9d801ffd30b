/*
 * Function that binds one certificate and turns each Exception into a result object by forwarding
 * the certificate and exception to CertificateChainValidator.b.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class CertificateChainFailureHandler implements Function<Exception, Object> {
    public final X509Certificate certificate;

    public CertificateChainFailureHandler(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public Object apply(Exception e) {
        return CertificateChainValidator.b(certificate, e);
    }
}
