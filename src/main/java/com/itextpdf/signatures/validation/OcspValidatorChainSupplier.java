/*
 * Stateless Supplier returning whatever ValidatorChainBuilder.d yields, called anew on each get.
 */
package com.itextpdf.signatures.validation;

import java.util.function.Supplier;

public final class OcspValidatorChainSupplier implements Supplier<Object> {
    @Override
    public Object get() {
        return ValidatorChainBuilder.d();
    }
}
