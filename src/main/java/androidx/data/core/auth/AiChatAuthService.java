/*
 * Exposes a stub account authenticator through a bound service. onCreate builds one Authenticator
 * from the service itself and keeps it in authenticator, and onBind hands out that object's
 * binder, so binding depends on onCreate having run first, which the Android service lifecycle
 * guarantees. No authenticator request does any account work: addAccount logs and answers with an
 * empty Bundle, and every other operation returns null.
 */
package androidx.data.core.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.data.core.apps.utils.Logger;

public class AiChatAuthService extends Service {
    /**
     * Null until onCreate runs; onBind dereferences it.
     */
    public Authenticator authenticator;

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger.e("moshi","AuthService ---> onCreate()");
        authenticator = new Authenticator(this);
    }
    /**
     * Inner class, so each instance also holds a reference to the enclosing service.
     */
    public class Authenticator extends AbstractAccountAuthenticator {
        public final Context context;
        public Authenticator(Context context) {
            super(context);
            this.context = context;
        }
        @Override
        public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
            Logger.e("moshi","AuthService ---> Authenticator ---> onCreate()");
            // The empty Bundle carries no account name or intent, and nothing is written to
            // AccountManager here.
            return new Bundle();
        }
        @Override
        public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            // Like the remaining overrides, returns null and never calls the response object.
            return null;
        }
        @Override
        public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }
        @Override
        public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }
        @Override
        public final String getAuthTokenLabel(String authTokenType) {
            return null;
        }
        @Override
        public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }
        @Override
        public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            return null;
        }
    }
    @Override
    public final IBinder onBind(Intent intent) {
    return authenticator.getIBinder();
    }
}
