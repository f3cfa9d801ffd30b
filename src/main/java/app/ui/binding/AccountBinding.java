/*
 * View binding that holds the views of activity_account. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views only and finds none itself, so all seventeen views and the root come from the
 * caller. The last five fields are aliases of views already held.
 */
public final class AccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Group accountInfoGroup;
    @NonNull
    public final Group accountLoginGroup;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final View bgAccountInfo;
    @NonNull
    public final LottieAnimationView deleteLoading;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final LottieAnimationView loginLoading;
    @NonNull
    public final LottieAnimationView signOutLoading;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAccountDesc;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvDeleteAccount;
    @NonNull
    public final TextView tvEmailError;
    @NonNull
    public final TextView tvPasswordError;
    @NonNull
    public final TextView tvSignOut;

    /** The same views under the names the login click reads them by. */
    public final EditText emailInput;
    /**
     * Same object as tvEmailError.
     */
    public final TextView emailErrorTip;
    /**
     * Same object as etPassword.
     */
    public final EditText passwordInput;
    /**
     * passwordErrorTip and errorText both name tvPasswordError, so text or visibility set through
     * one shows through the other.
     */
    public final TextView passwordErrorTip;
    /** The password error line, where the login checks report invalid credentials. */
    public final TextView errorText;

    /**
     * The alias fields take no argument. They are set last from the same parameters, so each
     * refers to the view of its source field; swapping etEmail and etPassword in a call would swap
     * the aliases too.
     */
    public AccountBinding(@NonNull ConstraintLayout rootView, @NonNull Group accountInfoGroup, @NonNull Group accountLoginGroup, @NonNull ImageView backIv, @NonNull View bgAccountInfo, @NonNull LottieAnimationView deleteLoading, @NonNull View divider, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull LottieAnimationView loginLoading, @NonNull LottieAnimationView signOutLoading, @NonNull TextView tvAccount, @NonNull TextView tvAccountDesc, @NonNull TextView tvContinue, @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmailError, @NonNull TextView tvPasswordError, @NonNull TextView tvSignOut) {
        this.rootView = rootView;
        this.accountInfoGroup = accountInfoGroup;
        this.accountLoginGroup = accountLoginGroup;
        this.backIv = backIv;
        this.bgAccountInfo = bgAccountInfo;
        this.deleteLoading = deleteLoading;
        this.divider = divider;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.loginLoading = loginLoading;
        this.signOutLoading = signOutLoading;
        this.tvAccount = tvAccount;
        this.tvAccountDesc = tvAccountDesc;
        this.tvContinue = tvContinue;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvEmailError = tvEmailError;
        this.tvPasswordError = tvPasswordError;
        this.tvSignOut = tvSignOut;
        // These five assignments copy parameters, not fields. Adding or renaming an alias means
        // adding a line here, since final fields must be set once in the constructor.
        this.emailInput = etEmail;
        this.emailErrorTip = tvEmailError;
        this.passwordInput = etPassword;
        this.passwordErrorTip = tvPasswordError;
        this.errorText = tvPasswordError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed as the first argument.
        return rootView;
    }
}
