/*
 * Content observer that also accepts notifications caused by its own changes and keeps
 * ContentObserver's default onChange; ImeSetupFragment registers it for ENABLED_INPUT_METHODS.
 */
package app.keyboard;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Content observer.
 *
 */

public final class SettingsObserver extends ContentObserver {
    /**
     * C`tor.
     */
    public SettingsObserver(Handler handler) {
        super(handler);
    }

    public final boolean deliverSelfNotifications() {
        return true;
    }

    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
    }
}
