/*
 * Builds the Compose pieces of a yearly promotion billing screen: a pair of legal links, a
 * minutes/seconds/hundredths countdown, a price block that strikes through the regular price next
 * to the promotion price, and an animated call-to-action button. Each piece takes an
 * AgentPollingOperation, which supplies the font families, resource ids, the weekly price settings
 * and the button size and shape used here. The countdown keeps its remaining time in one
 * Animatable that a frame loop updates, and each digit cell reads it through a lambda while
 * drawing. The weekly price uses BillingFlow's price for Constants.yearPromotionProductId when
 * that price is known, and a string resource otherwise.
 */
package app.billing2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import app.chat.support.openUrl
import app.billing.BillingFlow
import app.theme.CountdownDigitFontFamily
import app.theme.PriceFontFamily
import app.theme.WeekPriceFontFamily
import app.ui.compose.AutoResizeText as AutoSizeText
import app.widget.LinkText
import app.ui.compose.noRippleClickable
import app.widget.rememberShakeState
import app.widget.rememberShimmerState
import app.widget.shake
import app.widget.shimmer
import java.text.DecimalFormat

/**
 * Puts the terms-of-service link at the start edge and the privacy-policy link at the end edge of
 * a full-width row with 20 dp side padding; tapping either calls the application's openUrl with
 * the mapped address.
 */
@Suppress("FunctionName")
@Composable
fun TermsAndPrivacyRow(
    resourceProvider: AgentPollingOperation
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        // Each label string is used both as the shown text and as the key of its single-entry link
        // map.
        val termsOfService = stringResource(R.string.terms_of_service)
        val privacyPolicy = stringResource(R.string.privacy_policy)
        LinkText(
            termsOfService,
            mapOf(termsOfService to "https://legal.example/useragreement.html"),
            TextStyle(fontSize = 12.sp, textAlign = TextAlign.Start),
            SpanStyle(
                fontSize = 12.sp,
                color = colorResource(R.color.billing_video_terms_text),
                fontFamily = resourceProvider.linkFontFamily(),
                textDecoration = TextDecoration.Underline
            ),
            onClick = AiChatApplication.getInstance()::openUrl
        )
        // The weighted spacer takes all leftover width, so the two links sit at opposite edges
        // however long the translated labels are.
        Spacer(modifier = Modifier.weight(1f))
        LinkText(
            privacyPolicy,
            mapOf(privacyPolicy to "https://legal.example/privacy.html"),
            TextStyle(fontSize = 12.sp, textAlign = TextAlign.End),
            SpanStyle(
                fontSize = 12.sp,
                color = colorResource(R.color.billing_video_terms_text),
                fontFamily = resourceProvider.linkFontFamily(),
                textDecoration = TextDecoration.Underline
            ),
            onClick = AiChatApplication.getInstance()::openUrl
        )
    }
}

/**
 * Places the same two legal links side by side in two equal-weight cells, each centered in its
 * half. The link color is a fixed Color value here, where TermsAndPrivacyRow reads a color
 * resource.
 */
@Suppress("FunctionName")
@Composable
fun TermsAndPrivacyColumn(
    resourceProvider: AgentPollingOperation
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        val privacyPolicy = stringResource(R.string.privacy_policy)
        // Modifier order matters: weight gives the cell half of the row and padding removes 10 dp
        // on its end. wrapContentWidth then lets the content be narrower than that space and
        // centers it, and widthIn keeps the content at least 134 dp wide.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp)
                .wrapContentWidth()
                .widthIn(min = 134.dp),
            contentAlignment = Alignment.Center
        ) {
            val termsOfService = stringResource(R.string.terms_of_service)
            LinkText(
                termsOfService,
                mapOf(termsOfService to "https://legal.example/useragreement.html"),
                TextStyle(fontSize = 12.sp, textAlign = TextAlign.Start),
                SpanStyle(
                    fontSize = 12.sp,
                    color = Color(0xFFF5F6FA),
                    fontFamily = resourceProvider.linkFontFamily(),
                    textDecoration = TextDecoration.Underline
                ),
                onClick = AiChatApplication.getInstance()::openUrl
            )
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp)
                .wrapContentWidth()
                .widthIn(min = 134.dp),
            contentAlignment = Alignment.Center
        ) {
            LinkText(
                privacyPolicy,
                mapOf(privacyPolicy to "https://legal.example/privacy.html"),
                TextStyle(fontSize = 12.sp, textAlign = TextAlign.End),
                SpanStyle(
                    fontSize = 12.sp,
                    color = Color(0xFFF5F6FA),
                    fontFamily = resourceProvider.linkFontFamily(),
                    textDecoration = TextDecoration.Underline
                ),
                onClick = AiChatApplication.getInstance()::openUrl
            )
        }
    }
}

/**
 * Shows a countdown of duration milliseconds as minutes, seconds and hundredths, then calls
 * onFinished once the deadline has passed.
 */
@Suppress("FunctionName")
@Composable
fun CountDown(
    duration: Long,
    resourceProvider: AgentPollingOperation,
    onFinished: () -> Unit
) {
    // Holds the remaining milliseconds as a Float; snapTo later sets it with no animation, so the
    // shown digits jump straight to the real remaining time.
    val countDown = remember { Animatable(duration.toFloat()) }
    // Keyed on Unit, the loop starts once when this enters composition, and a later change of
    // duration does not restart it. If the composable leaves composition first, the coroutine is
    // cancelled and onFinished is not called.
    LaunchedEffect(Unit) {
        // Remaining time is always recomputed from a fixed end time on the system clock, so
        // skipped or slow frames do not make the countdown fall behind.
        val endTime = System.currentTimeMillis() + duration
        var remaining = duration
        // Update the remaining time once per frame until the deadline has passed
        while (remaining > 0L) {
            // Suspends until the next frame, which limits the loop to one update per frame.
            withFrameMillis { }
            remaining = endTime - System.currentTimeMillis()
            // The last frame usually lands past the deadline; clamping keeps the display at zero
            // instead of a negative value.
            if (remaining < 0L) {
                remaining = 0L
            }
            countDown.snapTo(remaining.toFloat())
        }
        // When duration is zero or negative the loop body never runs, so onFinished fires right
        // after the effect starts.
        onFinished()
    }
    Row(
        modifier = Modifier.padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // For 125430 ms remaining: 125430 / 60000 gives 2 minutes, and 125430 / 1000 % 60 = 125.43
        // % 60 = 5.43, which toInt turns into 5 seconds.
        CountDownUnit({ (countDown.value / 60_000).toInt() }, "MINUTES", resourceProvider)
        CountDownUnit({ (countDown.value / 1000 % 60).toInt() }, "SECONDS", resourceProvider)
        // The leftover 430 ms divided by 10 gives 43, shown as hundredths. isLast drops the
        // trailing separator and the label padding for this cell.
        CountDownUnit({ (countDown.value % 1000 / 10).toInt() }, "", resourceProvider, true)
    }
}

/**
 * Draws one two-digit cell: a tens digit and a units digit painted over background images, an
 * optional separator image, and a unit label underneath.
 */
@Suppress("FunctionName")
@Composable
fun CountDownUnit(
    valueProvider: () -> Int,
    unit: String,
    resourceProvider: AgentPollingOperation,
    isLast: Boolean = false
) {
    val textMeasurer = rememberTextMeasurer()
    // The digit style is remembered so a new TextStyle is not built on each recomposition.
    val digitStyle = remember {
        TextStyle(fontSize = 44.sp, fontFamily = CountdownDigitFontFamily)
    }
    val digitColor = Color(0xFFFF2C16)
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row {
            // Tens digit drawn over the digit background
            Image(
                painter = painterResource(R.drawable.bg_countdown_aid2),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp, 78.dp)
                    .drawWithContent {
                        drawContent()
                        // valueProvider is called inside the draw block, so countdown changes only
                        // redraw these images and do not recompose the cell. Only the two lowest
                        // decimal digits are shown: 7 draws as 0 and 7, and 125 would draw as 2
                        // and 5.
                        val layout = textMeasurer.measure((valueProvider() / 10 % 10).toString(), digitStyle)
                        drawText(
                            textLayoutResult = layout,
                            color = digitColor,
                            topLeft = Offset(
                                (size.width - layout.size.width) / 2f,
                                (size.height - layout.size.height) / 2f
                            )
                        )
                    }
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Units digit drawn over the digit background
            Image(
                painter = painterResource(R.drawable.bg_countdown_aid2),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp, 78.dp)
                    .drawWithContent {
                        drawContent()
                        // The measured digit is centered by offsetting it by half the difference
                        // between the image size and the text layout size.
                        val layout = textMeasurer.measure((valueProvider() % 10).toString(), digitStyle)
                        drawText(
                            textLayoutResult = layout,
                            color = digitColor,
                            topLeft = Offset(
                                (size.width - layout.size.width) / 2f,
                                (size.height - layout.size.height) / 2f
                            )
                        )
                    }
            )
            // Separator images appear between cells but not after the last cell.
            if (!isLast) {
                Image(
                    painter = painterResource(R.drawable.bg_countdown_point_aid2),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .width(6.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The 36 dp end padding matches the separator's 15 dp on each side plus its 6 dp width, so
        // the label stays centered under the digits rather than under the whole row.
        Text(
            text = unit,
            modifier = Modifier.padding(end = if (isLast) 0.dp else 36.dp),
            color = digitColor,
            fontSize = 10.sp,
            fontFamily = resourceProvider.labelFontFamily()
        )
    }
}

/**
 * Lays out a promotion badge on the left and the prices on the right. The right side is either a
 * weekly-price column or a plain two-price row, chosen by the provider's week-price settings.
 */
@Suppress("FunctionName")
@Composable
fun PriceRow(
    price: String,
    promotionPrice: String,
    resourceProvider: AgentPollingOperation
) {
    Row(verticalAlignment = Alignment.Bottom) {
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.bg_promotion_aid2),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp, top = 2.dp, end = 2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A label resource id of 0 counts as no label, since 0 is never a valid Android
                // resource id; the badge then shows only the larger title line.
                if (resourceProvider.promotionLabelRes() != 0) {
                    Text(
                        text = stringResource(resourceProvider.promotionLabelRes()),
                        modifier = Modifier
                            .padding(start = 2.dp, top = 2.dp, end = 2.dp)
                            .fillMaxWidth(),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = resourceProvider.badgeFontFamily(),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = "",
                        color = Color.White,
                        fontSize = 25.sp,
                        fontWeight = FontWeight(1000),
                        fontFamily = resourceProvider.titleFontFamily()
                    )
                } else {
                    Text(
                        text = "",
                        color = Color.White,
                        fontSize = 28.sp,
                        fontWeight = FontWeight(1000),
                        fontFamily = resourceProvider.titleFontFamily()
                    )
                }
            }
        }
        // The weekly-price layout is used only when both weekPriceLabel() and weekPriceRes() are
        // non-null; otherwise the fallback row below is used.
        if (resourceProvider.weekPriceLabel() != null && resourceProvider.weekPriceRes() != null) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 15.dp, end = 30.dp),
                horizontalAlignment = Alignment.End
            ) {
                // Price and formatted price are both looked up for the yearly promotion product,
                // and the derived weekly price is used only when both are available.
                val priceAmount = BillingFlow.getPrice(Constants.yearPromotionProductId)
                val formattedPrice = BillingFlow.getFormattedPrice(Constants.yearPromotionProductId)
                // Weekly price derived from the yearly promotion price, or the fallback text
                val weekPrice = if (priceAmount != null && formattedPrice != null) {
                    // The yearly amount is split over 52 weeks and shown with at most two
                    // decimals: 49.99 / 52 = 0.9613…, which formats as "0.96".
                    val weeklyAmount = DecimalFormat("#.##").format(priceAmount / 52)
                    Regex("").replace(formattedPrice, weeklyAmount)
                } else {
                    // The !! cannot fail here because the enclosing branch already checked
                    // weekPriceRes() for null.
                    stringResource(resourceProvider.weekPriceRes()!!)
                }
                // The weekly price is inserted into a localized format string, and the span style
                // colors only the first place where that price text appears.
                val weekPriceText = buildAnnotatedString {
                    val format = stringResource(R.string.only_week_price_format, weekPrice)
                    val start = format.indexOf(weekPrice)
                    append(format)
                    addStyle(SpanStyle(color = Color(0xFFFF2C16)), start, weekPrice.length + start)
                }
                Text(
                    text = weekPriceText,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = WeekPriceFontFamily
                )
                // The struck-through regular price and the promotion price share the row in a 4:6
                // ratio, and each shrinks its text from 14 sp or 16 sp down to at most 4 sp to
                // fit.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AutoSizeText(
                        price,
                        Modifier
                            .padding(end = 8.dp)
                            .weight(4f),
                        14.sp,
                        4.sp,
                        color = Color(0xFFA6A7AF),
                        fontFamily = PriceFontFamily,
                        textAlign = TextAlign.End,
                        textDecoration = TextDecoration.LineThrough
                    )
                    AutoSizeText(
                        promotionPrice,
                        Modifier.weight(6f),
                        16.sp,
                        4.sp,
                        color = Color.White,
                        fontFamily = PriceFontFamily,
                        textAlign = TextAlign.End
                    )
                }
            }
        } else {
            // The fallback row keeps the same 40/60 split using 0.4 and 0.6 weights, but uses the
            // provider's link and label fonts instead of PriceFontFamily.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AutoSizeText(
                    price,
                    Modifier
                        .padding(start = 15.dp, end = 8.dp)
                        .weight(0.4f),
                    14.sp,
                    4.sp,
                    color = Color(0xFFA6A7AF),
                    fontFamily = resourceProvider.linkFontFamily(),
                    textAlign = TextAlign.End,
                    textDecoration = TextDecoration.LineThrough
                )
                AutoSizeText(
                    promotionPrice,
                    Modifier.weight(0.6f),
                    16.sp,
                    4.sp,
                    color = Color.White,
                    fontFamily = resourceProvider.labelFontFamily()
                )
            }
        }
    }
}

/**
 * Draws the full-width continue button with shake and shimmer effects and an optional trailing
 * icon, and calls onClick when it is tapped.
 */
@Suppress("FunctionName")
@Composable
fun ShimmerShakeButton(
    vipType: String,
    resourceProvider: AgentPollingOperation,
    onClick: () -> Unit
) {
    val buttonBrush = Brush.linearGradient(listOf(Color(0xFFD91414), Color(0xFFD91414)))
    val shimmerState = rememberShimmerState(ImageBitmap.imageResource(R.drawable.ic_slide))
    val shakeState = rememberShakeState()
    // vipType is used only as the effect key, so both animations are switched on again whenever it
    // changes.
    LaunchedEffect(vipType) {
        shimmerState.setPlaying(true)
        shakeState.setPlaying(true)
    }
    // The provider returns the height and shape together, and the pair is split by destructuring.
    val (buttonHeight, buttonShape) = resourceProvider.buttonHeightAndShape()
    // Order matters here: the outer padding and shake apply to the whole button, and clip comes
    // before background and shimmer so both are drawn inside the shape. The final padding keeps
    // the text and icon 20 dp in from the edges.
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .shake(shakeState)
            .height(buttonHeight)
            .fillMaxWidth()
            .clip(buttonShape)
            .background(buttonBrush)
            .shimmer(shimmerState)
            .noRippleClickable(onClick)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.sub_continue),
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = resourceProvider.titleFontFamily(),
            textAlign = TextAlign.Center
        )
        // Color.Unspecified as the tint keeps the drawable's own colors, and CenterEnd pins the
        // icon to the right side of the padded area while the text stays centered.
        if (resourceProvider.showNextIcon()) {
            Icon(
                painter = painterResource(R.drawable.ic_start_next),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = Color.Unspecified
            )
        }
    }
}
