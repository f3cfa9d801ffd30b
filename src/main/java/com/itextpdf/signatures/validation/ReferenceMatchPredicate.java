/*
 * Predicate that fixes one PdfIndirectReference and tests each candidate reference against it
 * through DocumentRevisionsValidator.c, passing the stored reference first and the candidate
 * second.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.kernel.pdf.PdfIndirectReference;

import java.util.function.Predicate;

public final class ReferenceMatchPredicate implements Predicate<PdfIndirectReference> {

    /**
     * Shared by every test call; nothing in this class changes it.
     */
    public final PdfIndirectReference reference;

    public ReferenceMatchPredicate(PdfIndirectReference reference) {
        this.reference = reference;
    }

    @Override
    public boolean test(PdfIndirectReference potentialGeneration) {
        return DocumentRevisionsValidator.c(reference, potentialGeneration);
    }
}
