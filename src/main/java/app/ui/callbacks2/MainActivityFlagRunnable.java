/*
 * Runnable whose run only reads MainActivity's static keyboardAdjustEnabled flag.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.MainActivity;

public final class MainActivityFlagRunnable implements Runnable {
    @Override
    public final void run() {
        boolean enabled = MainActivity.keyboardAdjustEnabled;
    }
}
