/*
 * Opens a private SharedPreferences file through the application context from SdkState once, when
 * each store is constructed.
 */
package app.network

import android.content.Context
import android.content.SharedPreferences

class AccessTokenStore {

    class PrefsLock

    val sharedPreferences: SharedPreferences =
        SdkState.getApplicationContext().getSharedPreferences(
            "com.facebook.AccessTokenManager.SharedPreferences",
            Context.MODE_PRIVATE
        ).also { PrefsLock() }
}
