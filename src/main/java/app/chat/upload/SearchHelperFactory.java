/*
 * One zero-argument callback serves two unrelated call sites, chosen by kind: kind 0 resets a
 * ChatScene when its isFirstLaunch flag is set, and any other kind builds a KeyboardHelper for a
 * PromptSearchActivity.
 */
package app.chat.upload;

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;

import kotlin.Unit;

import app.chat.support.KeyboardHelper;

import kotlin.jvm.functions.Function0;

public final class SearchHelperFactory implements Function0 {
    public final int kind;
    public final Object target;

    public SearchHelperFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // The runtime type of target must match kind, because a mismatched pair fails with a
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                ChatScene scene = (ChatScene) target;
                if (scene.isFirstLaunch) {
                    scene.resetScene(true);
                }
                return Unit.INSTANCE;
            default:
                PromptSearchActivity activity = (PromptSearchActivity) target;
                return new KeyboardHelper(activity);
        }
    }
}
