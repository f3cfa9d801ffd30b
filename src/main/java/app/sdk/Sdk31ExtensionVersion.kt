/*
 * Returns the device's SdkExtensions extension version for SDK level 31.
 */
package app.sdk

import android.os.ext.SdkExtensions

object Sdk31ExtensionVersion {
    fun getVersion(): Int {
        return SdkExtensions.getExtensionVersion(31)
    }
}
