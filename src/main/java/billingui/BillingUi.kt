/*
 * The purchase button and the terms/privacy footer of the compose paywalls
 * (BillingConsumableActivity), styled by the page's PromoItem: the button takes its height and
 * shape from createCodecPair and its label font from getButtonColor, the links their font from
 * getPrimaryColor. The twins on the year-promotion screen (app/billing2/BillingYearPromotionScreen:
 * ShimmerShakeButton, TermsAndPrivacyRow) are the models: same red button with the sub_continue
 * label, same links to the user agreement and the privacy policy.
 */
package billingui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing2.PromoItem
import app.chat.support.openUrl
import app.ui.compose.noRippleClickable
import com.lansalix.ai.chat.assistant.robot.R

/**
 * Full-width red button labelled sub_continue; a tap runs onClick. vipType names the page the
 * button sells on (the twin restarts its animations when it changes).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
@Composable
fun BillingButton(vipType: String, item: PromoItem, onClick: () -> Unit) {
    val (buttonHeight, buttonShape) = item.createCodecPair()
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .height(buttonHeight)
            .fillMaxWidth()
            .clip(buttonShape)
            .background(Color(0xFFD91414))
            .noRippleClickable(onClick)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.sub_continue),
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = item.getButtonColor(),
            textAlign = TextAlign.Center
        )
    }
}

/** The user agreement (start) and privacy policy (end) links, underlined; a tap opens the page. */
@Suppress("FunctionName")
@Composable
fun BillingFooter(item: PromoItem) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        Text(
            text = stringResource(R.string.terms_of_service),
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            color = colorResource(R.color.billing_video_terms_text),
            fontFamily = item.getPrimaryColor(),
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.noRippleClickable {
                openUrl(context, "https://legal.example/useragreement.html")
            }
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.privacy_policy),
            fontSize = 12.sp,
            textAlign = TextAlign.End,
            color = colorResource(R.color.billing_video_terms_text),
            fontFamily = item.getPrimaryColor(),
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.noRippleClickable {
                openUrl(context, "https://legal.example/privacy.html")
            }
        )
    }
}
