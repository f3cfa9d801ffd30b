/*
 * Supplies Firebase's library-version registry with the package name of whichever installer put
 * this app on the device, looked up for the app's own package. The companion holds static hooks
 * named for purchase outcomes.
 */
package app.billing.listeners

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.platforminfo.LibraryVersionComponent

class InstallerSourceProvider : LibraryVersionComponent.VersionExtractor<Context> {

    // Package name of the installing store (spaces and slashes made '_', as Firebase's version
    // registry wants), or "" when unknown.
    override fun extract(context: Context): String {
        val installSource = context.packageManager.getInstallerPackageName(context.packageName)
        // The package manager yields null when no installer is recorded, and that case falls
        // through to the empty string.
        if (installSource != null) {
            return installSource.replace(' ', '_').replace('/', '_')
        }
        return ""
    }

    companion object {
        @JvmStatic
        fun logSubscriptionFailed(purchase: Purchase, billingResult: BillingResult) {

        }

        @JvmStatic
        fun logConsumableSuccess(purchase: Purchase) {

        }

        @JvmStatic
        fun logPurchaseSuccess(purchase: Purchase, billingResult: BillingResult) {

        }

        @JvmStatic
        fun logPurchaseFailed(purchase: Purchase, billingResult: BillingResult) {

        }

        @JvmStatic
        fun logConsumableFailed(purchase: Purchase, billingResult: BillingResult) {

        }


    }
}
