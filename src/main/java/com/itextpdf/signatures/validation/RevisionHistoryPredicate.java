/*
 * Predicate that keeps one PdfIndirectReference and tests each reference it receives through
 * DocumentRevisionsValidator.h, with the stored reference passed first and the tested one second.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.kernel.pdf.PdfIndirectReference;

import java.util.function.Predicate;

public final class RevisionHistoryPredicate implements Predicate<PdfIndirectReference> {

    public final PdfIndirectReference reference;

    public RevisionHistoryPredicate(PdfIndirectReference reference) {
        this.reference = reference;
    }

    @Override
    public boolean test(PdfIndirectReference ref) {
        return DocumentRevisionsValidator.h(reference, ref);
    }
}
