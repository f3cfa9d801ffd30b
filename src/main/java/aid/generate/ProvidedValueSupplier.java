/*
 * Lazily gives the value of one composition local: each call resolves it again against the stored
 * local scope, so no result is cached in this object.
 */
package aid.generate;

import kotlin.jvm.functions.Function0;

import layout.CompositionLocal;

import scope.LocalScope;

public final class ProvidedValueSupplier implements Function0 {
    public final CompositionLocal compositionLocal;
    public final LocalScope localScope;

    public ProvidedValueSupplier(CompositionLocal compositionLocal, LocalScope localScope) {
        this.compositionLocal = compositionLocal;
        this.localScope = localScope;
    }

    @Override
    public final Object invoke() {
        return this.compositionLocal.resolve(this.localScope);
    }
}
