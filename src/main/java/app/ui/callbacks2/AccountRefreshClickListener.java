/*
 * On a click, starts sign-out on the account screen if a network connection is usable. Otherwise
 * it shows an error toast through the activity's onAccountActionFailed.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.AccountActivity;

public final class AccountRefreshClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final String value;

    public AccountRefreshClickListener(AccountActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while the activity is loading, so a second sign-out cannot start on
        // top of the first.
        if (activity.loading) {
            return;
        }

        // The loading state is set before the connectivity check and applies to both branches
        // below.
        activity.setSignOutLoading(true);

        AiChatApplication app = AiChatApplication.Companion.getInstance();
        Object systemService = app.getSystemService(Context.CONNECTIVITY_SERVICE);

        ConnectivityManager cm = null;
        // instanceof also rejects a null service, which leaves cm null and sends the click to the
        // error branch.
        if (systemService instanceof ConnectivityManager) {
            cm = (ConnectivityManager) systemService;
        }

        NetworkInfo networkInfo = null;
        if (cm != null) {
            networkInfo = cm.getActiveNetworkInfo();
        }

        // All three checks must pass; a missing, unavailable or disconnected network leads to the
        // error toast.
        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(value);
            // signOut receives false, the stored value and an AccountActivityStartAction bound to
            // the activity.
            activity.signOut(false, value, new AccountActivityStartAction(activity));
        } else {
            activity.onAccountActionFailed();
        }
    }
}
