/*
 * Predicate that keeps one PdfObject and tests each PdfIndirectReference against it through
 * DocumentRevisionPdfObjectComparator.b, passing the object first and the reference second.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.kernel.pdf.PdfIndirectReference;
import com.itextpdf.kernel.pdf.PdfObject;

import java.util.function.Predicate;

public final class PdfObjectReferencePredicate implements Predicate<PdfIndirectReference> {
    public final PdfObject pdfObject;

    public PdfObjectReferencePredicate(PdfObject pdfObject) {
        this.pdfObject = pdfObject;
    }

    @Override
    public boolean test(PdfIndirectReference reference) {
        return DocumentRevisionPdfObjectComparator.b(pdfObject, reference);
    }
}
