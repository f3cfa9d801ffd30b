/*
 * Maps an Exception to a result for a fixed certificate through CRLValidator.c. It differs from
 * the CRLValidator.d mapper only in which static method gets the pair.
 */
package com.itextpdf.signatures.validation;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class CrlCheckExceptionMapper implements Function<Exception, Object> {
    public final X509Certificate certificate;

    public CrlCheckExceptionMapper(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public Object apply(Exception exception) {
        return CRLValidator.c(certificate, exception);
    }
}
