/*
 * Predicate that keeps one PdfObject and tests each PdfIndirectReference against it through
 * DocumentRevisionsValidator.b, passing the stored object first and the candidate reference
 * second.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.kernel.pdf.PdfIndirectReference;
import com.itextpdf.kernel.pdf.PdfObject;

import java.util.function.Predicate;

public final class RevisionReferencePredicate implements Predicate<PdfIndirectReference> {

    public final PdfObject pdfObject;

    public RevisionReferencePredicate(PdfObject pdfObject) {
        this.pdfObject = pdfObject;
    }

    @Override
    public boolean test(PdfIndirectReference reference) {
        return DocumentRevisionsValidator.b(pdfObject, reference);
    }
}
