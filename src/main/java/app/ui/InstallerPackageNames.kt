/*
 * Holds a fixed array of two package-name strings as installerPackages.
 */
package app.ui

object InstallerPackageNames {
    val installerPackages = arrayOf("com.android.vending", "com.google.android.feedback")
}
