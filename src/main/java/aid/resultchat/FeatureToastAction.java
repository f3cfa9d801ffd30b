/*
 * Handles a tapped result feature. It runs onShown first, then loads the feature's prompt string
 * from the activity resources and sends it as a text prompt through the activity's view model.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureToastAction implements Function1 {
    public final AidResultChatActivity activity;
    public final Function0 onShown;

    public FeatureToastAction(AidResultChatActivity activity, Function0 onShown) {
        this.activity = activity;
        this.onShown = onShown;
    }

    private void invoke(ResultFeatureItem feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        onShown.invoke();
        ResultChatViewModel viewModel = this.activity.getViewModel();
        // promptResId must name a string resource. An unknown id makes getString throw after
        // onShown has already run.
        String string = this.activity.getString(feature.promptResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        viewModel.sendTextPrompt(string);
    }


    @Override
    public final Object invoke(Object object) {
        invoke((ResultFeatureItem) object);
        return Unit.INSTANCE;
    }
}
