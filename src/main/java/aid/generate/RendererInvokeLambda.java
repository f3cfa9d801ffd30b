/*
 * Forwards the composer to registry.renderStep for the stored step and params, with flags from
 * RecomposeScopeImplKt.updateChangedFlags(513). The trailing constructor int is never stored.
 */
package aid.generate;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepRegistry;

public final class RendererInvokeLambda implements kotlin.jvm.functions.Function2 {
    public final AidStepRegistry registry;
    public final int step;
    public final AidStepParams params;

    public RendererInvokeLambda(AidStepRegistry registry, int step, AidStepParams params, int i) {
        this.registry = registry;
        this.step = step;
        this.params = params;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(513);
        registry.renderStep(step, this.params, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
