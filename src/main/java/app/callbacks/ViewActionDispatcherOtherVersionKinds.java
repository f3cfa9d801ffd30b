/*
 * Kind 1 of ViewActionDispatcher, kept here as it stood, out of the build (see README): it hands
 * a text to the onAction listener of an AagInputLayout of another app version. This version's
 * AagInputLayout has no onAction (its text listeners are onSendListener and the like, and it
 * forwards its children's callbacks with its own lambdas), and no file builds
 * ViewActionDispatcher with kind 1 (kinds 0 and 3 are built).
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.AagInputLayout;

final class ViewActionDispatcherOtherVersionKinds {
    static Object invoke(int kind, Object target, Object o) {
        switch (kind) {
            case 1: {
                AagInputLayout layout = (AagInputLayout) target;
                String s = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "it");
                kotlin.jvm.functions.Function1 onAction = layout.onAction;
                // With no listener registered, the text is dropped silently.
                if (onAction != null) {
                    onAction.invoke(s);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
