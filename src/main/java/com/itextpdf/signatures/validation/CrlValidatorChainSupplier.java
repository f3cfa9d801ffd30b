/*
 * Stateless Supplier returning whatever ValidatorChainBuilder.g yields, called anew on each get.
 */
package com.itextpdf.signatures.validation;

import java.util.function.Supplier;

public final class CrlValidatorChainSupplier implements Supplier<Object> {
    @Override
    public Object get() {
        return ValidatorChainBuilder.g();
    }
}
