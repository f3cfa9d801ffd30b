/*
 * The actions under a logo result, each with its icon and title: rerun the stored request, fix
 * the logo's text, change it with a prompt, or open the save-format sheet. LogoResultActivity
 * picks which of them a result shows and in what order.
 */
package logoresult

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lansalix.ai.chat.assistant.robot.R

enum class LogoResultAction(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    Recreate(R.drawable.ic_result_recreate, R.string.regenerate),
    FixText(R.drawable.ic_result_text, R.string.logo_result_fix_text),
    AiModify(R.drawable.ic_result_modify, R.string.logo_result_ai_modify),
    Save(R.drawable.ic_result_save, R.string.save),
}
