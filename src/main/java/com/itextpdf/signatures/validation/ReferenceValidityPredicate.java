/*
 * Predicate that keeps one PdfIndirectReference and judges each candidate reference through
 * DocumentRevisionsValidator.o, with the stored reference always passed first and the candidate
 * second.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.kernel.pdf.PdfIndirectReference;

import java.util.function.Predicate;

public final class ReferenceValidityPredicate implements Predicate<PdfIndirectReference> {

    public final PdfIndirectReference reference;

    public ReferenceValidityPredicate(PdfIndirectReference reference) {
        this.reference = reference;
    }

    @Override
    public boolean test(PdfIndirectReference potentialMatch) {
        return DocumentRevisionsValidator.o(reference, potentialMatch);
    }
}
