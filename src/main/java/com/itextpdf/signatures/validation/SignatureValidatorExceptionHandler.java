/*
 * Function that binds one certificate and maps each Exception to a result object by passing the
 * certificate and the exception to SignatureValidator.b, returning that value unchanged.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class SignatureValidatorExceptionHandler implements Function<Exception, Object> {

    public final X509Certificate certificate;

    public SignatureValidatorExceptionHandler(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public Object apply(Exception exception) {
        return SignatureValidator.b(certificate, exception);
    }
}
