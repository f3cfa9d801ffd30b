/*
 * The default kind (kind 2) of KeyboardSetupAction, kept here as it stood, out of the build (see
 * README): it returned a new util.ActivityHelper for a KeyboardEnabledActivity, a helper of another
 * app version that no file holds; this version's KeyboardEnabledActivity keeps no such helper, and
 * no file builds the action with a kind other than 0 and 1.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.activity.KeyboardEnabledActivity;

import util.ActivityHelper;

final class KeyboardSetupActionOtherVersionKinds {
    static Object invoke(int kind, Object obj) {
        switch (kind) {
            case 2:
                KeyboardEnabledActivity keyboardEnabledActivity = (KeyboardEnabledActivity) obj;
                return new ActivityHelper(keyboardEnabledActivity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
