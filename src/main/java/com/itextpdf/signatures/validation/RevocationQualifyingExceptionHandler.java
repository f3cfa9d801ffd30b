/*
 * Function that binds one certificate and maps each Exception to a result object by forwarding
 * both to RevocationDataValidator.q, with the certificate always passed first.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class RevocationQualifyingExceptionHandler implements Function<Exception, Object> {

    public final X509Certificate certificate;

    public RevocationQualifyingExceptionHandler(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public Object apply(Exception exception) {
        return RevocationDataValidator.q(certificate, exception);
    }
}
