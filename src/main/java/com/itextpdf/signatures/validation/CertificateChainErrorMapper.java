/*
 * Function that binds one certificate and maps each Exception to a result object by passing both
 * to CertificateChainValidator.e, returning its value unchanged.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class CertificateChainErrorMapper implements Function<Exception, Object> {
    public final X509Certificate certificate;

    public CertificateChainErrorMapper(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public Object apply(Exception exception) {
        return CertificateChainValidator.e(certificate, exception);
    }
}
