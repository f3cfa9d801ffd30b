/*
 * The two creation flows of the logo maker that share one screen layout and keep a screen state
 * each (DorraTraViewModel): logo and tattoo.
 */
package app.logo.ui

enum class CreationMode {
    Logo,
    Tattoo,
}
