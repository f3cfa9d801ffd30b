package text

import android.util.Log
import billingenv.BillingEnvironment

/** Billing log under the "BillingSdk" tag; it writes only in the development environment. */
object Log2 {
    private const val TAG = "BillingSdk"

    fun debug(message: String) {
        if (BillingEnvironment.isDev) Log.d(TAG, message)
    }

    fun info(message: String) {
        if (BillingEnvironment.isDev) Log.i(TAG, message)
    }

    fun warn(message: String) {
        if (BillingEnvironment.isDev) Log.w(TAG, message)
    }

    fun warning(message: String) = warn(message)

    fun error(message: String) {
        if (BillingEnvironment.isDev) Log.e(TAG, message)
    }
}

fun log(message: String) = Log2.info(message)
