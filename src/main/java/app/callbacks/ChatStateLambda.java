/*
 * Runs one of three single-argument callbacks, chosen by type, on the receiver captured at
 * construction. Type 0 takes a Boolean for a ChatFragment. On true it ends the waiting state, sets
 * inputLocked and re-enables model switching, toolbar and features. It then collapses the logo and
 * signature style panels, hides the overlay and tries to show a WrongIpDialog. On false it does
 * nothing. Type 1 writes the Boolean into MMKV's default store, and any other type returns a copy
 * of an AidRequestConfig built with the captured Integer.
 * Types 0 and 1, written against another app version's classes, stand in
 * ChatStateLambdaOtherVersionKinds.java.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import app.jaltaren.AidRequestConfig;

public final class ChatStateLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in b: 0 and 1 are explicit and every other value falls to the config-copy
     * branch, so the receiver must be the class that branch casts to or a ClassCastException
     * follows.
     */
    public final int type;
    public final Object receiver;

    public ChatStateLambda(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.type;
        Object g = this.receiver;
        switch (i) {
            // Kinds 0 (a chat screen reset against another version's ChatFragment and style-panel
            // bindings) and 1 (app.designer.compose.KeyedBooleanSaver) stand in
            // ChatStateLambdaOtherVersionKinds.java, out of the build; no file builds this class.
            default: {
                // The roles are reversed here: the receiver is the Integer to apply and the
                // argument is the config being updated.
                Integer value = (Integer) g;
                AidRequestConfig config = (AidRequestConfig) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "it");
                // Only the fourth positional argument carries a value; the remaining nulls and the
                // mask go to copy$default unchanged.
                return AidRequestConfig.copy$default(config, null, null, null, value, null, null, null, null, null, null,
                        null, null, false, 16375);
            }
        }
    }
}
