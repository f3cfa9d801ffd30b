/*
 * Function that binds one PdfStream and maps each Exception to a result by passing the stream and
 * the exception to SignatureValidator.n.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.kernel.pdf.PdfStream;

import java.util.function.Function;

public final class SignatureStreamExceptionHandler implements Function<Exception, Object> {

    public final PdfStream stream;

    public SignatureStreamExceptionHandler(PdfStream stream) {
        this.stream = stream;
    }

    @Override
    public Object apply(Exception exception) {
        return SignatureValidator.n(stream, exception);
    }
}
