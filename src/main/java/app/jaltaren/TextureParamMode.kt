/*
 * How the texture step of the wall and floor swap designers takes its input: a texture picked
 * from the list, or a text prompt. Saved by its enum name.
 */
package app.jaltaren

enum class TextureParamMode {
    TEXTURE,
    PROMPT,
}
