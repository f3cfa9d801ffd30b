/*
 * Stateless Supplier returning whatever ValidatorChainBuilder.h yields, called anew on each get.
 */
package com.itextpdf.signatures.validation;

import java.util.function.Supplier;

public final class TimestampValidatorChainSupplier implements Supplier<Object> {
    @Override
    public Object get() {
        return ValidatorChainBuilder.h();
    }
}
