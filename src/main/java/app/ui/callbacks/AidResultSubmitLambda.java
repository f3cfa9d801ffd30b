/*
 * Two-argument callback with two behaviors chosen by variant. Variant 0 takes a message and an
 * email, both required non-null. It submits feedback through the activity's shared
 * FeedbackViewModel with empty lists, an empty extra string and the shown result's feedback message id.
 * Any other variant forwards its two string arguments and the captured second value to a Logger2.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.ImageResultState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.log.Logger2;
import app.chat.viewmodel.FeedbackViewModel;

public final class AidResultSubmitLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public AidResultSubmitLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                ImageResultState.Content content = (ImageResultState.Content) obj3;
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "msg");
                Intrinsics.checkNotNullParameter(str2, "email");
                ((AidResultActivity) obj4).sharedViewModel.getValue().feedback(((AidResultActivity) obj4).selfActivity, EmptyList.INSTANCE, str, str2, EmptyList.INSTANCE, "", content.result.feedbackMsgId);
                return Unit.INSTANCE;
            default:
                ((Logger2) obj4).log((String) obj, obj3, (String) obj2);
                return Unit.INSTANCE;
        }
    }
}
