/*
 * Function from a PdfDocument to a result that fixes one field name and forwards both to
 * DocumentRevisionsValidator.f, name first.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.kernel.pdf.PdfDocument;

import java.util.function.Function;

public final class NamedRevisionFunction implements Function<PdfDocument, Object> {

    public final String fieldName;

    public NamedRevisionFunction(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public Object apply(PdfDocument pdfDocument) {
        return DocumentRevisionsValidator.f(fieldName, pdfDocument);
    }
}
