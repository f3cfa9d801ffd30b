/*
 * Prepares MainActivity's chatFragment, then asks it to initialise its views. A supplied bundle
 * first replaces the fragment's arguments. The keyboard flag is then written under
 * "key_should_show_keyboard" into whatever arguments the fragment holds. Any Throwable during this
 * setup goes to kotlin.ResultKt.createFailure, and initChatViews(true) still runs afterwards.
 */
package app.ui.callbacks2;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ShowFragmentRunnable implements Runnable {
    public final MainActivity mainActivity;
    public final Bundle bundle;
    public final boolean shouldShowKeyboard;

    @Override
    public final void run() {
        boolean showKeyboard = this.shouldShowKeyboard;
        boolean enabled = MainActivity.keyboardAdjustEnabled;
        try {
            Bundle bundle = this.bundle;
            if (bundle != null) {
                ChatFragment fragment = this.mainActivity.chatFragment;
                if (fragment != null) {
                    fragment.setArguments(bundle);
                }
            }
            ChatFragment chatFragment = this.mainActivity.chatFragment;
            if (chatFragment != null) {
                Bundle arguments = chatFragment.getArguments();
                // A fragment with no arguments gets a new Bundle, so the keyboard flag is stored
                // even when no bundle was passed and none was set before.
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putBoolean("key_should_show_keyboard", showKeyboard);
                chatFragment.setArguments(arguments);
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        ChatFragment currentFragment = this.mainActivity.chatFragment;
        if (currentFragment != null) {
            currentFragment.initChatViews(true);
        }
    }

    public ShowFragmentRunnable(MainActivity mainActivity2, Bundle bundle2, boolean z) {
        this.mainActivity = mainActivity2;
        this.bundle = bundle2;
        this.shouldShowKeyboard = z;
    }
}
