/*
 * One Function0 class serving two factories chosen by id. Id 0 builds a new AnalyticsTracker from
 * a ValueMapper(0), an MmkvStringWriter and a TrackEventFunction. Any other id returns the
 * AidResultChatManager held by ResultChatFactoryKt.defaultConfig.
 */
package app.chat.support;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatManager;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatFactoryKt;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new AnalyticsTracker(new ValueMapper(0), new MmkvStringWriter(), new TrackEventFunction());
            default:
                return (AidResultChatManager) ResultChatFactoryKt.defaultConfig.getValue();
        }
    }
}
