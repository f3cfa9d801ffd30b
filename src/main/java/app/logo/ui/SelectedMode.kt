/*
 * How the logo creation flow takes its input, chosen on the mode step: a text prompt only, or a
 * reference image with the prompt.
 */
package app.logo.ui

enum class SelectedMode {
    Text,
    Image,
}
