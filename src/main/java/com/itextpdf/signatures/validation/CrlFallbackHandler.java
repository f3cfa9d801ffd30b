/*
 * Maps an Exception to a result by passing it, with a fixed certificate and CRL client, to
 * RevocationDataValidator.m.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.signatures.ICrlClient;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class CrlFallbackHandler implements Function<Exception, Object> {
    public final X509Certificate certificate;

    public final ICrlClient crlClient;

    /**
     * The constructor takes the client first, but apply passes the certificate first, so keep both
     * orders in mind when changing either.
     */
    public CrlFallbackHandler(ICrlClient crlClient, X509Certificate certificate) {
        this.certificate = certificate;
        this.crlClient = crlClient;
    }

    @Override
    public Object apply(Exception exception) {
        return RevocationDataValidator.m(certificate, crlClient, exception);
    }
}
