/*
 * Packs six zero-argument actions into one Function0. The constructor's caseId picks the action,
 * and invoke casts the single target to the type that case expects, so a caller must pair each
 * caseId with the right target. Cases 0 and 2 open a named function screen, case 3 either asks
 * before leaving or finishes, and the default closes a logo-saving screen. Cases 1 and 4 return
 * the value of another call instead of Unit.
 */
package app.callbacks;

import android.app.Activity;

import app.design.AidFunction;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionTask implements Function0 {
    public final int caseId;
    public final Object target;

    public ScreenActionTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Object target = this.target;
        // Any caseId outside 0 to 4 falls to the default branch, which casts to
        // LogoSignatureSaveActivity, so a mismatched target throws ClassCastException there.
        switch (i) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) target;
                AidFunction.Companion companion = AidFunction.Companion;
                discoverFragment.openFeature("func_furnish_empty_room");
                return Unit.INSTANCE;
            case 1:
                // Returns a Boolean rather than Unit: the negation of kotlin.text.StringsKt.isBlank applied to the
                // target read as a String.
                return !kotlin.text.StringsKt.isBlank((String) target);
            case 2:
                ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) target;
                AidFunction.Companion functionCompanion = AidFunction.Companion;
                chatPopularAllActivity.openFunction("func_floor_plan");
                return Unit.INSTANCE;
            case 3:
                AidResultChatActivity aidResultChatActivity = (AidResultChatActivity) target;
                // The exit dialog appears only when shouldConfirmExit is true; otherwise the
                // activity finishes at once with no prompt.
                if (aidResultChatActivity.shouldConfirmExit()) {
                    aidResultChatActivity.showExitDialog();
                } else {
                    aidResultChatActivity.finish();
                }
                return Unit.INSTANCE;
            // Kind 4 (a call between two minified classes no file holds, su.f_2 and gc.c_2, a
            // library's internals by their short names; no file builds this kind) stands in
            // ScreenActionTaskLibraryPieces.java, out of the build.
            default:
                Activity activity = (LogoSignatureSaveActivity) target;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
