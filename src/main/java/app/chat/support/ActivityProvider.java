/*
 * Function0 that always returns the MainActivity given at construction, and keeps a strong
 * reference to it for as long as it lives.
 */
package app.chat.support;

import com.lansalix.ai.chat.ui.activity.MainActivity;

public final class ActivityProvider implements kotlin.jvm.functions.Function0 {

    public final MainActivity activity;

    public ActivityProvider(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity;
    }
}
