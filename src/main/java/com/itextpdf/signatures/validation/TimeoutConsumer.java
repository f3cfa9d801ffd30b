/*
 * Consumer that applies one fixed Duration to each ContextProperties through
 * SignatureValidationProperties.b. The Duration type comes from the j$.time package, not
 * java.time.
 */
package com.itextpdf.signatures.validation;

import j$.time.Duration;

import java.util.function.Consumer;

public final class TimeoutConsumer implements Consumer<SignatureValidationProperties.ContextProperties> {

    public final Duration timeout;

    public TimeoutConsumer(Duration timeout) {
        this.timeout = timeout;
    }

    @Override
    public void accept(SignatureValidationProperties.ContextProperties contextProperties) {
        SignatureValidationProperties.b(timeout, contextProperties);
    }
}
