/*
 * Consumer that applies one fixed OnlineFetching value to every ContextProperties it receives. One
 * setting can therefore be pushed onto any number of contexts, each accept making one call to
 * SignatureValidationProperties.e with the setting first.
 */
package com.itextpdf.signatures.validation;

import java.util.function.Consumer;

public final class OnlineFetchingConfigurer implements Consumer<SignatureValidationProperties.ContextProperties> {

    public final SignatureValidationProperties.OnlineFetching onlineFetching;

    public OnlineFetchingConfigurer(SignatureValidationProperties.OnlineFetching onlineFetching) {
        this.onlineFetching = onlineFetching;
    }

    @Override
    public void accept(SignatureValidationProperties.ContextProperties contextProperties) {
        SignatureValidationProperties.e(onlineFetching, contextProperties);
    }
}
