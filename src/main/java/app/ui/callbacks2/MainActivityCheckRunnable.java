/*
 * Runnable holding a MainActivity; when run, it checks whether that activity's discoverFragment is
 * set and reads NativeAdLoader's static subscription flag.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.MainActivity;

import actions.NativeAdLoader;

public final class MainActivityCheckRunnable implements Runnable {
    public final MainActivity mainActivity;

    @Override
    public final void run() {
        if (this.mainActivity.discoverFragment != null) {
            boolean subscribed = NativeAdLoader.isSubscribed;
        }
    }

    public MainActivityCheckRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
