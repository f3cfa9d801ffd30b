/*
 * Depending on kind, turns a composition-local provider into the hosting Activity or turns a chat
 * input State into a changed copy. The result type therefore differs by kind, and callers must
 * cast to what their kind returns.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

// kind=0: returns a copy of the chat input state with one flag set to false.
// other kinds: unwraps the local context until an Activity is found, or returns null.
public final class ContextActivityResolver implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ContextActivityResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            default: {
                c2.b0_2 provider = (c2.b0_2) obj;
                Context ctx = (Context) provider.a(AndroidCompositionLocals_androidKt.b_4);
                // An Activity is itself a ContextWrapper, so the inner check catches it. The walk
                // stops at the first base that is not a wrapper, including null, and then yields
                // null. For example, a wrapper around the activity takes one step before the
                // activity is returned.
                while (ctx instanceof ContextWrapper) {
                    if (ctx instanceof Activity) {
                        return (Activity) ctx;
                    }
                    ctx = ((ContextWrapper) ctx).getBaseContext();
                }
                return null;
            }
            case 0: {
                ChatInputLayout.State s = (ChatInputLayout.State) obj;
                return ChatInputLayout.State.copy(s, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -1025, 127);
            }
        }
    }
}
