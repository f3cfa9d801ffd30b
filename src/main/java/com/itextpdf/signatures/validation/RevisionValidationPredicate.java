/*
 * Binds a validator, a dictionary and a report into a Predicate over PdfDictionary keys. Each
 * tested key is forwarded with all three to a static DocumentRevisionsValidator method, whose
 * answer becomes the test result.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.signatures.validation.report.ValidationReport;

import java.util.function.Predicate;

public final class RevisionValidationPredicate implements Predicate<PdfDictionary> {

    public final ValidationReport report;

    public final PdfDictionary dictionary;

    public final DocumentRevisionsValidator validator;

    /**
     * All three values are kept exactly as given and reused on every test call, in the order
     * validator, dictionary, report, then the tested key.
     */
    public RevisionValidationPredicate(DocumentRevisionsValidator validator, PdfDictionary dictionary, ValidationReport report) {
        this.validator = validator;
        this.dictionary = dictionary;
        this.report = report;
    }

    @Override
    public boolean test(PdfDictionary sigKey) {
        return DocumentRevisionsValidator.l(validator, dictionary, report, sigKey);
    }
}
