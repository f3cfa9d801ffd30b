/*
 * Function that binds one certificate and turns each Exception into a result object by forwarding
 * both to RevocationDataValidator.v, returning its value as is.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class RevocationExceptionHandler implements Function<Exception, Object> {

    public final X509Certificate certificate;

    public RevocationExceptionHandler(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public Object apply(Exception exception) {
        return RevocationDataValidator.v(certificate, exception);
    }
}
