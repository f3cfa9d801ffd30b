/*
 * Turns an Exception into a result object for one fixed certificate by forwarding both to
 * CRLValidator.d, giving a Function<Exception, Object> that already knows which certificate
 * failed.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class CrlValidatorExceptionMapper implements Function<Exception, Object> {

    public final X509Certificate certificate;

    public CrlValidatorExceptionMapper(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public Object apply(Exception exception) {
        return CRLValidator.d(certificate, exception);
    }
}
