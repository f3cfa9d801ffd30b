/*
 * Kind 1 (the default branch) of app.avg.result.GenerateResultNavigationAction, kept here as it
 * stood, out of the build (see README): it reset another version's logo view model state
 * (getLogoViewModel().state.reset()) and called regenerate() on LogoResultActivity, reading a
 * static requestCode. This version's LogoResultActivity has none of getLogoViewModel, regenerate
 * or requestCode (it reruns a request through onRegenerate and dorraTraViewModel), and the only
 * file that builds the action with kind 1, app/dorratra/ResultPanelContent.java, stays out.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

final class GenerateResultNavigationActionOtherVersionKinds {
    static Object invoke(int type, BaseComposeGenerateActivity target) {
        switch (type) {
            default: {
                LogoResultActivity activity = (LogoResultActivity) target;
                int requestCode = LogoResultActivity.requestCode;
                // The reset runs before regenerate so that the new generation starts from a
                // cleared state rather than the previous result.
                activity.getLogoViewModel().state.reset();
                activity.regenerate();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
