/*
 * Runs one of two actions, chosen by the kind given at construction. The single payload object is
 * interpreted to match that kind.
 */
package aid.generate;

import app.adapter.ChatActions;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchAction(Object owner, int kind) {
        this.kind = kind;
        this.payload = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        // Kind 0 treats the payload as a StyleTransferActivity and hides its reference sheet.
        // Every other kind treats it as ChatActions and runs perform(null).
        switch (i) {
            case 0:
                StyleTransferActivity activity = (StyleTransferActivity) obj;
                activity.showReferenceSheet.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ChatActions chatActions = (ChatActions) obj;
                // A null ChatActions payload returns null instead of throwing.
                return chatActions != null ? chatActions.perform(null) : null;
        }
    }
}
