/*
 * Calls ConsentManager.show for the activity given at construction, with a new Callback wrapping
 * that same activity. The caller controls when this happens by choosing when the Runnable is run.
 */
package app.chat.tasks;

import android.app.Activity;

import consent.ConsentConfig;
import consent.ConsentManager;

import handlers.Callback;

public final class ActivityTaskRunner implements Runnable {
    public final Activity activity;

    public ActivityTaskRunner(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ConsentManager consentManager = ConsentManager.getInstance();
        ConsentConfig.Listener listener = ConsentConfig.listener;
        Activity activity;
        Callback callback = new Callback(activity = this.activity);
        consentManager.getClass();
        ConsentManager.show(activity, callback);
    }
}
