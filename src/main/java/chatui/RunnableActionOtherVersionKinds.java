/*
 * Kind 0 of chatui.RunnableAction, kept here as it stood, out of the build (see README): it runs a
 * static runTask of a BaseActivity of another app version; no BaseActivity of this version (none in
 * package chatui, nor com.lansalix.ai.chat.ui.activity.BaseActivity) has runTask. No file builds the
 * runnable with kind 0 (FloatingWindowView builds kind 1).
 */
package chatui;

final class RunnableActionOtherVersionKinds {
    static void run(int kind, Object target) {
        switch (kind) {
            case 0:
                BaseActivity.runTask((BaseActivity) target);
                return;
        }
    }
}
