/*
 * Function that binds one certificate and maps each Exception to a result object by passing the
 * certificate and the exception to OCSPValidator.a.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class OcspExceptionHandler implements Function<Exception, Object> {
    public final X509Certificate certificate;

    public OcspExceptionHandler(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public Object apply(Exception e) {
        return OCSPValidator.a(certificate, e);
    }
}
