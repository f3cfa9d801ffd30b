/*
 * Dispatches one compose callback to one of three targets chosen by type. Type 0 renders
 * BillingConsumableActivity's content. Type 1 draws the explore card image for a ChatPopularItem.
 * Any other type renders LogoSignatureSaveActivity's preview content. The target must match its
 * type, or the cast in n throws ClassCastException.
 */
package app.billing2;

import app.adapter.ChatPopularItem;


import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

import app.ui.callbacks2.PopularCardsKt;

public final class MultiModeComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch taken in n: 0, 1, or anything else.
     */
    public final int type;
    public final Object target;

    /**
     * The flags argument is not used; target must be a BillingConsumableActivity for type 0 and a
     * LogoSignatureSaveActivity for other non-1 types.
     */
    public MultiModeComposeLambda(BaseComposeActivity baseComposeActivity, int flags, int type) {
        this.type = type;
        this.target = baseComposeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    BillingConsumableActivity activity = (BillingConsumableActivity) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int defaultFlag = BillingConsumableActivity.DEFAULT_FLAG;
                    activity.renderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    ChatPopularItem exploreChatDataClass = (ChatPopularItem) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // Only this branch checks the incoming int. With intValue 2, bit 1 is clear
                    // and (2 & 3) equals 2, so s gets false as its second argument; the card is
                    // drawn only when s returns true, otherwise H() runs.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        PopularCardsKt.ExploreCardImage(exploreChatDataClass, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    LogoSignatureSaveActivity activity = (LogoSignatureSaveActivity) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int defaultPageIndex = LogoSignatureSaveActivity.defaultPageIndex;
                    activity.PreviewContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Always sets type 1, so n takes the explore card branch for instances built this way.
     */
    public MultiModeComposeLambda(ChatPopularItem exploreChatDataClass) {
        type = 1;
        this.target = exploreChatDataClass;
    }
}
