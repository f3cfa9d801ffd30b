/*
 * Handles three one-argument callbacks by kind: kind 0 opens the system image picker from the
 * discover fragment, kind 1 reports the outcome of saving an image in the result activity, and any
 * other kind ends generation in the logo template settings. The static helper logs and forwards a
 * result-expecting activity start, returning early on a null intent.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ReviewPrompter;
import app.chat.support.ToastUtils;
import app.chat.state.ScopeEvent;
import databinding.ActivityImageEnhancerResultBinding;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;
import com.safedk.android.utils.Logger;

import java.util.List;

public final class DiscoverPickerAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public DiscoverPickerAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                DiscoverFragment fragment = (DiscoverFragment)this.target;
                View view = (View)object;
                List<Integer> discoverSections = DiscoverFragment.discoverSections;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // The add option choice is logged as photos before the options are hidden and the
                // picker opens.
                AnalyticsUtils.logEventWithCommonParams(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("title", "photos")), "ac_chat_add_options");
                fragment.hideAddOptions();
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                // Any exception while starting, such as no app handling the pick, is caught and
                // ignored, so the tap then does nothing.
                try {
                    DiscoverPickerAction.safedk_t_startActivityForResult_767978a42ceb3fff26b49ee1281d1579(fragment, intent, 102);
                }
                catch(Exception ignored) {
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                BaseActivity<ActivityImageEnhancerResultBinding> activity = ((ImageFunctionResultActivity)this.target).selfActivity;
                Uri uri = (Uri)object;
                // A null uri shows the cannot-open toast and returns before the success toast and
                // the review request.
                if(uri == null) {
                    ToastUtils.showToastResource(activity, R.string.cant_open_the_image, 0);
                    return kotlin.Unit.INSTANCE;
                }
                // The success toast uses a custom layout inflated without a parent, with its text
                // set to saved_successfully, and is followed by a review request.
                View toastView = LayoutInflater.from(activity).inflate(R.layout.custom_icon_toast_layout, null);
                ((TextView)toastView.findViewById(R.id.text_message)).setText(R.string.saved_successfully);
                ToastUtils.showViewToast(activity, toastView);
                ReviewPrompter.instance.getClass();
                ReviewPrompter.requestReview(activity);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                BaseComposeGenerateActivity activity = (LogoTemplateSettingActivity)this.target;
                ScopeEvent.SelectionItem selectionItem = (ScopeEvent.SelectionItem)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionItem, "it");
                // The selected item does not influence the call; finishGeneration(false) runs for
                // any selection.
                activity.finishGeneration(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public static void safedk_t_startActivityForResult_767978a42ceb3fff26b49ee1281d1579(androidx.fragment.app.Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivityForResult(Landroid/content/Intent;I)V");
        // Logs first, then skips the start when the intent is null.
        if(intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
