/*
 * Runs one of three checks or actions, chosen by kind, against the component held in target. Kind
 * 0 reports whether the current fragment of the hosting MainActivity is an AssistantFragment. Kind
 * 1 finishes a DesignerGuideActivity. Any other kind returns the stored subscription flag read
 * through SubscriptionViewModel. Results are boxed Booleans or Unit, so a caller must know which
 * kind it built.
 */
package app.callbacks;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.fragment.AssistantFragment;
import com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment;
import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import app.chat.viewmodel.SubscriptionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCheckAction implements Function0 {
    public final int kind;
    public final ComponentCallbacks target;

    public ActivityCheckAction(ComponentCallbacks componentCallbacks, int i10) {
        this.kind = i10;
        this.target = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        MainActivity obj;
        int i10 = this.kind;
        ComponentCallbacks c10 = this.target;
        switch (i10) {
            case 0:
                ExploreCategoryFragment this$0 = (ExploreCategoryFragment) c10;
                FragmentActivity activity = this$0.getActivity();
                // A host that is not a MainActivity, including a fragment with no activity, makes
                // fragment stay null, and the check returns false instead of failing.
                if (activity instanceof MainActivity) {
                    obj = (MainActivity) activity;
                } else {
                    obj = null;
                }
                Fragment fragment = null;
                MainActivity mainActivity = obj;
                if (mainActivity != null) {
                    fragment = mainActivity.currentFragment;
                }
                return Boolean.valueOf(fragment instanceof AssistantFragment);
            case 1:
                DesignerGuideActivity designerGuideActivity = (DesignerGuideActivity) c10;
                designerGuideActivity.finish();
                return Unit.INSTANCE;
            default:
                AiChatApplication application = (AiChatApplication) c10;
                application.getMainViewModel().getClass();
                // The flag comes from a static read on SubscriptionViewModel and is boxed as the
                // result.
                return Boolean.valueOf(SubscriptionViewModel.readSubscribedFlag());
        }
    }
}
