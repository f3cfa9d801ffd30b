/*
 * Replays the activity's renderGuide call with the captured message state and content whenever it
 * is invoked with a composer.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import content.catalog.TextureCategoryEntity;

public final class ResultChatBodyContent implements kotlin.jvm.functions.Function2 {
    public final AidResultChatActivity $activity;
    public final TextureCategoryEntity $messageState;
    public final kotlin.jvm.functions.Function2 $content;

    public ResultChatBodyContent(AidResultChatActivity aidResultChatActivity, TextureCategoryEntity textureCategoryEntity, kotlin.jvm.functions.Function2 content, int changed) {
        this.$activity = aidResultChatActivity;
        this.$messageState = textureCategoryEntity;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 9; the constructor's changed value and the incoming
        // integer do not feed into them.
        this.$activity.renderGuide(this.$messageState, this.$content, composer, c2.u2_2.d(9));
        return kotlin.Unit.INSTANCE;
    }
}
