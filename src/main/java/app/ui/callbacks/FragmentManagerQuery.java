/*
 * Action that fetches the owning AidResultActivity's support FragmentManager and returns whatever
 * FragmentDialogs.show produces for it, so the caller receives that value instead of the usual
 * unit result.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentManager;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import dialogs.FragmentDialogs;

public final class FragmentManagerQuery implements kotlin.jvm.functions.Function0 {
    public final AidResultActivity this$0;

    public FragmentManagerQuery(AidResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final Object invoke() {
        int stable = AidResultActivity.$stable;
        FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        return FragmentDialogs.show(supportFragmentManager);
    }
}
