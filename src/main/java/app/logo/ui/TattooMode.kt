/*
 * How the tattoo tab of the logo maker takes its input: a portrait photo, a text prompt or a
 * reference image. The mode row lists them in this order; the "key_tattoo_mode" extra names one
 * by its enum name.
 */
package app.logo.ui

enum class TattooMode {
    Portrait,
    Text,
    Image,
}
