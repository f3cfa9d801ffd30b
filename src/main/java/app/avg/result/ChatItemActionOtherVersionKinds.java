/*
 * Kind 0 of app.avg.result.ChatItemAction, kept here as it stood, out of the build (see README):
 * it drew the loading indicator of another version's AvgVideoResultActivity through its Companion
 * (companion) and showLoadingIndicator(flags, composer). This version's AvgVideoResultActivity has
 * a companion named Launcher and draws its loading state with LoadingOverlay; no file holds
 * showLoadingIndicator, and no file builds the action with the activity (kind 0).
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

final class ChatItemActionOtherVersionKinds {
    static Object invoke(int index, Object target, Object o, Object o1) {
        switch (index) {
            case 0:
                {
                    AvgVideoResultActivity activity = (AvgVideoResultActivity) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
                    activity.showLoadingIndicator(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return kotlin.Unit.INSTANCE;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
