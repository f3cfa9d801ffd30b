/*
 * No-argument action holding two captured values whose types depend on kind. Kind 0 passes a video
 * result's cover to a callback. Kind 1 counts failed generations in an integer state. Any other
 * kind prepares an AID result chat screen's input: it attaches a keyboard helper, runs a
 * version-specific insets controller on the window, clears the edit text's focus and hides the
 * keyboard.
 */
package app.avg.result;

import android.os.Build;
import android.view.View;
import android.view.Window;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.ui.compose.GenerationResult;
import app.ui.compose.KeyboardHider;

import app.chat.support.KeyboardHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatInputAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChatInputAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj = this.first;
        switch (i) {
            case 0:
                ResultMeta.VideoMeta this_with = (ResultMeta.VideoMeta) obj;
                Function1 function1 = (Function1) obj2;
                AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
                String str = this_with.resultCover;
                // An empty cover string is treated like a missing one, so the callback runs only
                // for a non-empty cover.
                if (!(str.length() > 0)) {
                    str = null;
                }
                if (str != null) {
                    function1.invoke(str);
                }
                return Unit.INSTANCE;
            case 1:
                GenerationResult result = (GenerationResult) obj;
                androidx.compose.runtime.MutableIntState ratioBucket = (androidx.compose.runtime.MutableIntState) obj2;
                // Only Failure changes the counter, by one; for example 2 becomes 3, and any other
                // result leaves it as it is.
                if (result == GenerationResult.Failure) {
                    ratioBucket.setIntValue(ratioBucket.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            default:
                AidResultChatActivity this_with2 = (AidResultChatActivity) obj;
                KeyboardHider keyboardHider = (KeyboardHider) obj2;
                ChatInputLayout chatInputLayout = this_with2.inputLayout;
                // A null input layout skips the helper but not the window and keyboard steps
                // below.
                if (chatInputLayout != null) {
                    chatInputLayout.attachInputHelper(new KeyboardHelper(this_with2));
                }
                Window window = this_with2.getWindow();
                View decorView = this_with2.getWindow().getDecorView();
                // The decor view of the same window is wrapped here and shared by every controller
                // variant below.
                // The insets controller picks its implementation for the running API level.
                new androidx.core.view.WindowInsetsControllerCompat(window, decorView).hide(androidx.core.view.WindowInsetsCompat.Type.ime());
                ChatInputLayout chatInputLayout2 = this_with2.inputLayout;
                if (chatInputLayout2 != null) {
                    // Focus is cleared from the edit text before hideKeyboard is called.
                    chatInputLayout2.binding.editText.clearFocus();
                }
                keyboardHider.hideKeyboard();
                return Unit.INSTANCE;
        }
    }
}
