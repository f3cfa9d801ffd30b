/*
 * Holds a final reference to a MainActivity and has no behaviour of its own, so it keeps the
 * activity reachable while the holder lives.
 */
package app.chat.support;

import com.lansalix.ai.chat.ui.activity.MainActivity;

public final class MainActivityHolder {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
