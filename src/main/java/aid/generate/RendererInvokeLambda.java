/*
 * Forwards the composer to registry.renderStep for the stored step and params, with flags from
 * u2_2.d(513). The trailing constructor int is never stored.
 */
package aid.generate;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepRegistry;

public final class RendererInvokeLambda implements tt.p_2 {
    public final AidStepRegistry registry;
    public final int step;
    public final AidStepParams params;

    public RendererInvokeLambda(AidStepRegistry registry, int step, AidStepParams params, int i) {
        this.registry = registry;
        this.step = step;
        this.params = params;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        ((Integer) o1).getClass();
        int changed = u2_2.d(513);
        registry.renderStep(step, this.params, composer, changed);
        return et.i0_2.a;
    }
}
