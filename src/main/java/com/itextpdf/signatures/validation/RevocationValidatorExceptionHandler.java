/*
 * Function that binds one certificate and maps each Exception to a result object by passing both
 * to RevocationDataValidator.a, with the certificate always first.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class RevocationValidatorExceptionHandler implements
        Function<Exception, Object> {
    public final X509Certificate certificate;

    public RevocationValidatorExceptionHandler(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public Object apply(Exception exception) {
        return RevocationDataValidator.a(certificate, exception);
    }
}
