/*
 * Swaps the password field's background on the account screen as focus moves: the input drawable
 * while it has focus, the plain edit drawable once focus leaves.
 */
package app.ui.callbacks2;

import android.view.View;

import app.ui.binding.AccountBinding;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.AccountActivity;

public final class AccountFocusListener implements View.OnFocusChangeListener {
    /**
     * Owning screen; its binding supplies the password field whose background changes.
     */
    public final AccountActivity activity;

    public AccountFocusListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AccountActivity accountActivity = this.activity;
        if (hasFocus) {
            accountActivity.getBinding().passwordInput.setBackgroundResource(R.drawable.bg_account_edit_input);
        } else {
            accountActivity.getBinding().passwordInput.setBackgroundResource(R.drawable.bg_account_edit);
        }
    }
}
