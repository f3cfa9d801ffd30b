/*
 * Changes the background of the account screen's editLayout as focus changes:
 * bg_account_edit_input while the watched view has focus, and bg_account_edit when focus leaves.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.AccountActivity;

import app.ui.binding.AccountBinding;

public final class AccountFocusChangeListener implements View.OnFocusChangeListener {
    public final AccountActivity activity;

    public AccountFocusChangeListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        AccountActivity accountActivity = this.activity;
        // The binding is fetched on each change, so the listener holds only the activity and
        // always uses its current binding.
        if (z) {
            accountActivity.getBinding().emailInput.setBackgroundResource(R.drawable.bg_account_edit_input);
        } else {
            accountActivity.getBinding().emailInput.setBackgroundResource(R.drawable.bg_account_edit);
        }
    }
}
