/*
 * Consumer that applies one boolean captured at construction to every ContextProperties passed in,
 * calling SignatureValidationProperties.a with the flag first and the context second.
 */
package com.itextpdf.signatures.validation;

import java.util.function.Consumer;

public final class ValidationFlagConsumer implements Consumer<SignatureValidationProperties.ContextProperties> {

    public final boolean enabled;

    public ValidationFlagConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(SignatureValidationProperties.ContextProperties context) {
       SignatureValidationProperties.a(enabled, context);
    }
}
