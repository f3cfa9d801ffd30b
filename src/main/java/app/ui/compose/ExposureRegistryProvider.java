/*
 * Kind 0 throws IllegalStateException when invoked, with a message saying
 * LocalResourceExposureRegistry was not provided. Any other kind calls initIntegrityProvider on
 * the application holder's instance and returns Unit.
 */
package app.ui.compose;

import com.lansalix.ai.chat.AiChatApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExposureRegistryProvider implements Function0 {

    public final int kind;

    public ExposureRegistryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("LocalResourceExposureRegistry not provided");
            default:
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                AiChatApplication.AppHolder.getInstance().initIntegrityProvider();
                return Unit.INSTANCE;
        }
    }
}
