/*
 * Bound service that exposes a sync adapter whose sync does nothing but log. onCreate builds one
 * AuthSyncAdapter on the application context, and onBind returns its sync-adapter binder, so
 * onBind relies on onCreate having already run. onPerformSync only logs the extras it receives and
 * writes nothing to the provider or the SyncResult. Cancelling runs the base cancel handling and
 * then logs.
 */
package androidx.data.core.auth;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import androidx.data.core.apps.utils.Logger;

public class AiChatSyncInfoService extends Service {
    public AuthSyncAdapter syncAdapter;

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger.e("moshi","SyncInfoService ---> onCreate()");
        syncAdapter = new AuthSyncAdapter(getApplicationContext());
    }
    public class AuthSyncAdapter extends AbstractThreadedSyncAdapter {
        public AuthSyncAdapter(Context context) {
            // The true flag is autoInitialize.
            super(context, true);
        }

        @Override
        public final void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
            Logger.e("moshi","SyncInfoService ---> AuthSyncAdapter ---> onPerformSync() " + extras);
        }

        @Override
        public final void onSyncCanceled() {
            super.onSyncCanceled();
            Logger.e("moshi","SyncInfoService ---> onSyncCanceled()");
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
    return syncAdapter.getSyncAdapterBinder();
    }
}
