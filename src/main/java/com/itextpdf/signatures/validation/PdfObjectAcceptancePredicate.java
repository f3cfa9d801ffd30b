/*
 * Predicate that keeps one PdfObject and tests each PdfIndirectReference against it through
 * DocumentRevisionPdfObjectComparator.a, with the object passed first and the reference second.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.kernel.pdf.PdfIndirectReference;
import com.itextpdf.kernel.pdf.PdfObject;

import java.util.function.Predicate;

public final class PdfObjectAcceptancePredicate implements Predicate<PdfIndirectReference> {

    public final PdfObject pdfObject;

    public PdfObjectAcceptancePredicate(PdfObject pdfObject) {
        this.pdfObject = pdfObject;
    }

    @Override
    public boolean test(PdfIndirectReference reference) {
        return DocumentRevisionPdfObjectComparator.a(pdfObject, reference);
    }
}
