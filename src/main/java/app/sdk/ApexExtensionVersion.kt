/*
 * Returns the SdkExtensions extension version for the fixed identifier passed below.
 */
package app.sdk

import android.os.ext.SdkExtensions

object ApexExtensionVersion {
    fun getVersion(): Int {
        return SdkExtensions.getExtensionVersion(1000000)
    }
}
