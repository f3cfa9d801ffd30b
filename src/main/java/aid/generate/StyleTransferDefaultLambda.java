/*
 * Supplies an initial value for a style-transfer flag: c wraps Boolean.FALSE with a3.b_2.g and
 * returns it on every call.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

public final class StyleTransferDefaultLambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int initialStep = StyleTransferActivity.INITIAL_STEP;
        return a3.b_2.g(Boolean.FALSE);
    }
}
