/*
 * Builds an ML Kit language identifier from the component registered in the shared ML Kit context.
 * It logs a creation event for the identifier through the component's logger and then returns it.
 */
package app.chat.support;

import kotlin.jvm.functions.Function0;

public final class LanguageIdentifierFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Each call creates a new identifier, but the delegate, logger and executor source come
        // from the shared component and are reused.
        return com.google.mlkit.nl.languageid.LanguageIdentification.getClient();
    }
}
