/*
 * Handles the login button on the account screen. It clears old error marks, checks email and
 * password against fixed patterns, sets the loading state and hides the keyboard. It then reports
 * a missing network, signs in against a list of accounts stored in MMKV, or, for emails that
 * isReviewAccount accepts, compares against a fixed value. Passwords are only stored and compared
 * as the hex of the CipherUtils engine output. Each screen outcome runs as a coroutine on the
 * activity's lifecycle scope.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.AccountBinding;
import com.cipher.CipherUtils;
import com.google.gson.Gson;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.AccountActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class AccountLoginClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public AccountLoginClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            AccountActivity accountActivity = this.activity;
            // While formValid is false the tap is ignored completely, and even old error marks
            // stay.
            if (accountActivity.formValid) {
                // Error marks are cleared before the loading check, so a repeated tap during a
                // pending login resets them but starts no second login.
                accountActivity.getBinding().emailInput.setBackgroundResource(R.drawable.bg_account_edit);
                accountActivity.getBinding().emailErrorTip.setVisibility(View.INVISIBLE);
                accountActivity.getBinding().passwordInput.setBackgroundResource(R.drawable.bg_account_edit);
                accountActivity.getBinding().passwordErrorTip.setVisibility(View.INVISIBLE);
                if (accountActivity.loading) {
                    return;
                }
                String email = accountActivity.getBinding().emailInput.getText().toString();
                Pattern emailPattern = Pattern.compile("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$");
                if (!emailPattern.matcher(email).matches()) {
                    accountActivity.getBinding().emailErrorTip.setVisibility(View.VISIBLE);
                    accountActivity.getBinding().emailInput.setBackgroundResource(R.drawable.bg_account_edit_error);
                    return;
                }
                accountActivity.getBinding().emailErrorTip.setVisibility(View.INVISIBLE);
                accountActivity.getBinding().emailInput.setBackgroundResource(R.drawable.bg_account_edit);
                String password = accountActivity.getBinding().passwordInput.getText().toString();
                // At least eight ASCII letters or digits and nothing else: abcd1234 passes, abc123
                // (six) and abcd 1234 (space) fail.
                Pattern passwordPattern = Pattern.compile("^[a-zA-Z0-9]{8,}$");
                if (!passwordPattern.matcher(password).matches()) {
                    // The email check returns first, so at most one field is marked per tap.
                    accountActivity.getBinding().passwordErrorTip.setText(R.string.account_password_error_tips);
                    accountActivity.getBinding().passwordErrorTip.setVisibility(View.VISIBLE);
                    accountActivity.getBinding().passwordInput.setBackgroundResource(R.drawable.bg_account_edit_error);
                    return;
                }
                accountActivity.getBinding().passwordErrorTip.setVisibility(View.INVISIBLE);
                accountActivity.getBinding().passwordInput.setBackgroundResource(R.drawable.bg_account_edit);
                // This method never clears the loading flag; the paths below must end it.
                accountActivity.setLoginLoading(true);
                Context mContext = accountActivity.selfActivity;
                View pw = accountActivity.getBinding().passwordInput;
                // A failure to hide the keyboard does not stop the login.
                try {
                    ((InputMethodManager) mContext.getSystemService("input_method")).hideSoftInputFromWindow(pw.getWindowToken(), 0);
                } catch (Exception unused) {
                } catch (Throwable error) {
                    throw error;
                }
                // Invoked after a local sign-in succeeds, or passed to LoginRequestCoroutine on
                // the other path.
                AccountLoadTask accountLoadTask = new AccountLoadTask(accountActivity, email);
                AiChatApplication application = AiChatApplication.instance;
                Object systemService = AiChatApplication.AppHolder.getInstance().getSystemService("connectivity");
                NetworkInfo networkInfo = null;
                // If no ConnectivityManager comes back, the network counts as absent.
                ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                if (connectivityManager != null) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
                // With no usable network, ValidateLoginToast runs on the main dispatcher and no
                // credential is checked.
                if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(accountActivity);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateLoginToast(accountActivity, null, accountActivity));
                    return;
                }
                // Ordinary emails are checked only against the local list, with no network
                // request.
                if (!AccountActivity.ReviewAccountChecker.isReviewAccount(email)) {
                    // The shared cipher is created lazily through the static instance field; a
                    // constructor failure is only printed.
                    if (CipherUtils.instance == null) {
                        try {
                            CipherUtils.instance = new CipherUtils();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    CipherUtils cipherUtils = CipherUtils.instance;
                    byte[] bytes = password.getBytes(kotlin.text.Charsets.UTF_8);
                    // The UTF-8 password bytes go through the cipher engine and become hex; this
                    // string is what gets stored and compared.
                    String hexString = CipherUtils.toHexString(cipherUtils.engine.doFinal(bytes));
                    ArrayList accounts = AccountActivity.getRegisterAccount();
                    int size = accounts.size();
                    Object found = null;
                    // Look up the stored account with this e-mail.
                    for (int index = 0; index < size; index++) {
                        Object next = accounts.get(index);
                        // Exact string equality, so emails that differ only in case are separate
                        // accounts.
                        if (Intrinsics.areEqual(((Pair) next).getFirst(), email)) {
                            found = next;
                            break;
                        }
                    }
                    Pair pair = (Pair) found;
                    // An unknown email registers on the spot: the pair is appended, the whole list
                    // is saved as JSON under key_register_account, sign-in state becomes 2 and the
                    // load task runs.
                    if (pair == null) {
                        MMKV mmkv = MMKV.j();
                        accounts.add(new Pair(email, hexString));
                        mmkv.putString("key_register_account", new Gson().toJson(accounts));
                        mmkv.putInt("key_account_sign_in", 2);
                        accountLoadTask.invoke();
                        return;
                    }
                    // The email already matched in the search, so only the password hex decides
                    // here.
                    if (Intrinsics.areEqual(pair.getFirst(), email) && Intrinsics.areEqual(pair.getSecond(), hexString)) {
                        MMKV.j().putInt("key_account_sign_in", 2);
                        accountLoadTask.invoke();
                        return;
                    } else {
                        // A wrong password for a known email changes nothing in storage.
                        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(accountActivity);
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordIncorrectCoroutine(accountActivity, null));
                        return;
                    }
                }
                // Reached only for emails that isReviewAccount accepted, as every path in the
                // branch above returns.
                if (CipherUtils.instance == null) {
                    try {
                        CipherUtils.instance = new CipherUtils();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                CipherUtils cipherUtils2 = CipherUtils.instance;
                if (AccountActivity.ReviewAccountChecker.isReviewAccount(email)) {
                    byte[] bytes2 = password.getBytes(kotlin.text.Charsets.UTF_8);
                    // The password hex is compared with a fixed constant; a match runs
                    // LoginRequestCoroutine on the IO dispatcher and writes nothing to the local
                    // account list.
                    if (Intrinsics.areEqual(CipherUtils.toHexString(cipherUtils2.engine.doFinal(bytes2)), "1cdb25fba610cf4acb3b2cf428ffbe2a")) {
                        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(accountActivity);
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginRequestCoroutine(email, accountLoadTask, accountActivity, null));
                        return;
                    }
                }
                // Any other password for these emails ends in PasswordIncorrectTipCoroutine on the
                // main dispatcher.
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(accountActivity);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordIncorrectTipCoroutine(accountActivity, null));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones from the cipher included, leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the cipher without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
