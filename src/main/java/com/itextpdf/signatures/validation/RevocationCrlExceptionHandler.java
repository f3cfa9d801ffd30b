/*
 * Maps an Exception to a result through RevocationDataValidator.l, together with a fixed
 * certificate and CRL client.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.signatures.ICrlClient;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class RevocationCrlExceptionHandler implements Function<Exception, Object> {
    public final X509Certificate certificate;

    public final ICrlClient crlClient;

    /**
     * The constructor takes the client first, while the delegated call receives the certificate
     * first, then the client, then the exception.
     */
    public RevocationCrlExceptionHandler(ICrlClient crlClient, X509Certificate certificate) {
        this.certificate = certificate;
        this.crlClient = crlClient;
    }

    @Override
    public Object apply(Exception exception) {
        return RevocationDataValidator.l(certificate, crlClient, exception);
    }
}
