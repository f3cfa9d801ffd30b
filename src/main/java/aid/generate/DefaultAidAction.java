/*
 * Returns a fresh request context from AidRequestUtil each time it is invoked.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidRequestUtil;

import kotlin.jvm.functions.Function0;

public final class DefaultAidAction implements Function0 {
    @Override
    public final Object invoke() {
        AidGeneratingActivity.AidRoute route = AidGeneratingActivity.Companion;
        return AidRequestUtil.INSTANCE.createRequestContext();
    }
}
