/*
 * The theme's composition locals as static fields, under the holder the decompiled Java content
 * lambdas read them from (HistoryComposeContent: AppThemeLocals.LocalAppColors).
 */
package app.theme

object AppThemeLocals {
    @JvmField
    val LocalAppColors = ProviderTheme.LocalAppColors
}
