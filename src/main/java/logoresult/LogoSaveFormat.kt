/*
 * The formats a logo result can be saved in, each with its title in the save sheet. JPEG and PNG
 * are written to the gallery; SVG and PDF are exported to a file the user picks; RemoveBackground
 * saves the logo without its background. isPro marks the formats that show the Pro badge to users
 * without a subscription.
 */
package logoresult

import androidx.annotation.StringRes
import com.lansalix.ai.chat.assistant.robot.R

enum class LogoSaveFormat(@StringRes val titleRes: Int, val isPro: Boolean) {
    JPEG(R.string.logo_save_format_jpeg, false),
    PNG(R.string.logo_save_format_png, false),
    SVG(R.string.logo_save_format_svg, true),
    PDF(R.string.logo_save_format_pdf, true),
    RemoveBackground(R.string.logo_save_format_remove_background, true),
}
