/*
 * Maps an Exception to a result through RevocationDataValidator.p, together with a fixed
 * certificate and OCSP client.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.signatures.IOcspClient;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class OcspRevocationExceptionHandler implements Function<Exception, Object> {
    public final X509Certificate certificate;

    public final IOcspClient ocspClient;

    /**
     * Here the constructor order matches the call order: certificate first, then client, then the
     * exception.
     */
    public OcspRevocationExceptionHandler(X509Certificate certificate, IOcspClient ocspClient) {
        this.certificate = certificate;
        this.ocspClient = ocspClient;
    }

    @Override
    public Object apply(Exception e) {
        return RevocationDataValidator.p(certificate, ocspClient, e);
    }
}
