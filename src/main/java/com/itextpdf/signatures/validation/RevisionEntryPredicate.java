/*
 * Predicate over Map.Entry candidates that closes over a reference entry, a revisions list and a
 * Tuple2. It forwards all four to DocumentRevisionPdfObjectComparator.c in the order entry,
 * revisions, tuple, candidate. Raw types mean element types go unchecked at compile time.
 */
package com.itextpdf.signatures.validation;

import com.itextpdf.commons.datastructures.Tuple2;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class RevisionEntryPredicate implements Predicate<Map.Entry> {

    public final Map.Entry entry;

    public final List revisions;

    public final Tuple2 tuple;

    public RevisionEntryPredicate(Map.Entry entry, List revisions,
                           Tuple2 tuple) {
        this.entry = entry;
        this.revisions = revisions;
        this.tuple = tuple;
    }

    @Override
    public boolean test(Map.Entry candidate) {
        return DocumentRevisionPdfObjectComparator.c(entry, revisions, tuple, candidate);
    }
}
