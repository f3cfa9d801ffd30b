package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.AccountActivity;

/**
 * Any click finishes the held AccountActivity, whichever view triggered the listener.
 */
public final class AccountCloseClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public AccountCloseClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
