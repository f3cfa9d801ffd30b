/*
 * c() switches on kind over the stored activity. Kind 0 launches the style-match function from a
 * ChatPopularAllActivity. Any other kind creates a SpeechRecognizerHelper bound to an
 * AidResultChatActivity.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import app.chat.support.SpeechRecognizerHelper;
import app.design.AidFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StyleMatchAction implements Function0 {
    public final int kind;
    public final BaseComposeActivity activity;

    public StyleMatchAction(BaseComposeActivity baseComposeActivity, int i) {
        this.kind = i;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BaseComposeActivity baseComposeActivity = this.activity;
        switch (i) {
            case 0:
                // Kind must match the activity's runtime class, because each branch casts without
                // checking.
                ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) baseComposeActivity;
                AidFunction.Companion companion = AidFunction.Companion;
                chatPopularAllActivity.launchFunction("func_style_match");
                return unit;
            default:
                AidResultChatActivity aidResultChatActivity = (AidResultChatActivity) baseComposeActivity;
                // Unlike kind 0, this branch returns a new helper on every call instead of i0_2.a.
                return new SpeechRecognizerHelper(aidResultChatActivity);
        }
    }
}
