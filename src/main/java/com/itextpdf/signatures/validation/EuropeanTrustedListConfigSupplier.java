/*
 * Stateless Supplier whose get calls EuropeanTrustedListConfigurationFactory.a each time and
 * returns its result unchanged.
 */
package com.itextpdf.signatures.validation;

import java.util.function.Supplier;

public final class EuropeanTrustedListConfigSupplier implements Supplier<Object> {
    @Override
    public Object get() {
        return EuropeanTrustedListConfigurationFactory.a();
    }
}
