/*
 * The texture input mode a request config was made with, for the wall and floor swap sheets: a
 * text prompt without a picked texture (style id) means PROMPT; a picked texture, or no config,
 * means TEXTURE, the designer's default mode.
 */
package texture

import app.jaltaren.AidRequestConfig
import app.jaltaren.TextureParamMode

fun AidRequestConfig?.toTextureParamMode(): TextureParamMode =
    if (this != null && styleId == null && !prompt.isNullOrBlank()) TextureParamMode.PROMPT else TextureParamMode.TEXTURE

object TextureParamModeResolver {
    @JvmStatic
    fun resolve(config: AidRequestConfig?): TextureParamMode = config.toTextureParamMode()
}
