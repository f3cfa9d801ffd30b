/*
 * A one-argument callback that asks for the stored text to be saved to the gallery for the
 * activity. It passes selfActivity, a message context built from the activity's resultData and
 * firstFunc, and a ResultCallback made from the same activity with the value 1. It always returns
 * Unit.
 * resultData is this version's chatItem field, the result as a chat item.
 */
package app.ape.result;

import app.chat.support.ExtensionsKt;
import app.chat.support.InteractionContextFactory;
import app.start.ResultCallback;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApeResultShareAction implements Function1 {
    public final ApeFunctionResultActivity activity;
    public final String text;

    public ApeResultShareAction(ApeFunctionResultActivity activity, String str) {
        this.activity = activity;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ApeFunctionResultActivity apeFunctionResultActivity = this.activity;
        BaseComposeActivity baseComposeActivity = apeFunctionResultActivity.selfActivity;
        // resultData and firstFunc are read when invoke runs, not when the action is built, so the
        // context reflects the activity's fields at that moment.
        ExtensionsKt.saveImageToGallery(this.activity, baseComposeActivity, this.text, InteractionContextFactory.messageContext(apeFunctionResultActivity.chatItem, apeFunctionResultActivity.firstFunc), new ResultCallback(this.activity, 1));
        return Unit.INSTANCE;
    }
}
