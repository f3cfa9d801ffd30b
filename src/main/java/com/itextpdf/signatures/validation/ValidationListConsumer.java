/*
 * Consumer that applies one stored list to each ContextProperties through
 * SignatureValidationProperties.j.
 */
package com.itextpdf.signatures.validation;

import java.util.List;
import java.util.function.Consumer;

public final class ValidationListConsumer implements Consumer<SignatureValidationProperties.ContextProperties> {
    /**
     * Held by reference, so changes the caller makes to this list before an accept call are seen
     * by that call.
     */
    public final List values;

    public ValidationListConsumer(List values) {
        this.values = values;
    }

    @Override
    public void accept(SignatureValidationProperties.ContextProperties properties) {
        SignatureValidationProperties.j(values, properties);
    }
}
