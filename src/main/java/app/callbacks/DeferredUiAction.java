/*
 * Implements a no-argument action whose kind picks what happens on the captured target. Kind 0
 * opens the furniture-replace function from the discover screen, and kind 1 applies one font to
 * the three subscription feature labels of the tattoo billing screen. Any other kind sets a
 * boolean state to true. Each branch returns Unit.INSTANCE.
 */
package app.callbacks;

import android.widget.TextView;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import app.ui.binding.ActivityTattooBillingBinding;
import fonts.FontLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeferredUiAction implements Function0 {

    public final int kind;

    public final Object target;

    public DeferredUiAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                discoverFragment.openFunction("func_furniture_replace");
                return Unit.INSTANCE;
            case 1:
                // The binding is fetched again for each label; all three labels receive the same
                // inter_black_3 font, loaded against each view's own context.
                BaseActivity activity = (BillingTattooActivity) this.target;
                TextView textView = ((ActivityTattooBillingBinding) activity.getBinding()).subLifetimeFeature;
                Intrinsics.checkNotNullExpressionValue(textView, "subLifetimeFeature");
                textView.setTypeface(FontLoader.getFont(R.font.inter_black_3, textView.getContext()));
                TextView textView2 = ((ActivityTattooBillingBinding) activity.getBinding()).subYearFeature;
                Intrinsics.checkNotNullExpressionValue(textView2, "subYearFeature");
                textView2.setTypeface(FontLoader.getFont(R.font.inter_black_3, textView2.getContext()));
                TextView textView3 = ((ActivityTattooBillingBinding) activity.getBinding()).subWeekFeature;
                Intrinsics.checkNotNullExpressionValue(textView3, "subWeekFeature");
                textView3.setTypeface(FontLoader.getFont(R.font.inter_black_3, textView3.getContext()));
                return Unit.INSTANCE;
            default:
                // Sets the value to TRUE only, so repeated calls leave the state unchanged and
                // nothing here resets it.
                androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) this.target;
                mutableBooleanState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
