/*
 * Dispatches one compose callback to one of three targets chosen by type. Type 0 renders
 * BillingConsumableActivity's content. Type 1 draws the explore card image for a ChatPopularItem.
 * Any other type renders LogoSignatureSaveActivity's preview content. The target must match its
 * type, or the cast in n throws ClassCastException.
 */
package app.billing2;

import app.adapter.ChatPopularItem;

import c2.u2_2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

import app.ui.callbacks2.PopularCardsKt;

public final class MultiModeComposeLambda implements tt.p_2 {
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
    public final Object n(Object obj, Object obj2) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    BillingConsumableActivity activity = (BillingConsumableActivity) target;
                    c2.j_2 composer = (c2.j_2) obj;
                    ((Integer) obj2).intValue();
                    int defaultFlag = BillingConsumableActivity.DEFAULT_FLAG;
                    activity.renderContent(u2_2.d(1), composer);
                    return et.i0_2.a;
                }
            case 1:
                {
                    ChatPopularItem exploreChatDataClass = (ChatPopularItem) target;
                    c2.j_2 composer = (c2.j_2) obj;
                    int intValue = (Integer) obj2;
                    // Only this branch checks the incoming int. With intValue 2, bit 1 is clear
                    // and (2 & 3) equals 2, so s gets false as its second argument; the card is
                    // drawn only when s returns true, otherwise H() runs.
                    if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                        PopularCardsKt.ExploreCardImage(exploreChatDataClass, composer, 0);
                    } else {
                        composer.H();
                    }
                    return et.i0_2.a;
                }
            default:
                {
                    LogoSignatureSaveActivity activity = (LogoSignatureSaveActivity) target;
                    c2.j_2 composer = (c2.j_2) obj;
                    ((Integer) obj2).intValue();
                    int defaultPageIndex = LogoSignatureSaveActivity.defaultPageIndex;
                    activity.PreviewContent(u2_2.d(1), composer);
                    return et.i0_2.a;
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
