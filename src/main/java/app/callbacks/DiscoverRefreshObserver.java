/*
 * Receives a Boolean activity result and, only when it is true, asks the stored DiscoverFragment
 * to refresh. A false result leaves the fragment untouched.
 */
package app.callbacks;

public final /* synthetic */ class DiscoverRefreshObserver implements androidx.activity.result.ActivityResultCallback<java.lang.Boolean> {
    public final /* synthetic */ com.lansalix.ai.chat.ui.fragment.DiscoverFragment fragment;
    public /* synthetic */ DiscoverRefreshObserver(com.lansalix.ai.chat.ui.fragment.DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onActivityResult(java.lang.Boolean result) {
        if (result) {
            this.fragment.refresh();
        }
    }
}
