/*
 * Builds result-screen pieces in Compose: a header with a close icon, a centred title and a
 * trailing slot; a row of home, share and save actions; a tab label with an underline as wide as
 * its text; and a touchable modifier that reports raw press and release events. Each piece only
 * forwards clicks to the lambdas it is given. The only state kept is TabItem's measured text width
 * and the remembered ResultCallbacks. touchable needs its configuring lambda to set both
 * ResultCallbacks properties before any touch arrives.
 */
@file:JvmName("ResultComponentsKt")
package app.press

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import androidx.compose.material3.Text
import app.ui.compose.clickableSimple
import app.ui.compose.drawWithEffect
import androidx.compose.foundation.layout.Spacer
import app.theme.ColorPalette
import app.theme.ProviderTheme
import app.theme.Typography

@Composable
fun NextHeader(
    title: String,
    onClose: () -> Unit,
    enabled: Boolean,
    trailing: @Composable () -> Unit
) {
    // The left side is a 24dp icon plus a 10dp gap, which matches the 34dp trailing box, so the
    // weighted, centre-aligned title is centred across the whole row.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(34.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "Next",
            modifier = Modifier
                .size(24.dp)
                .drawWithEffect(!enabled)
                .clickableSimple {
                    onClose()
                },
            tint = colorResource(R.color.svg_solid)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            title, modifier = Modifier.weight(1f),
            fontSize = 18.sp,
            lineHeight = 18.sp,
            color = ProviderTheme.LocalAppColors.current.textPrimary,
            fontFamily = Typography.poppinsBold,
            textAlign = TextAlign.Center,
        )
        Box(
            Modifier.size(34.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            trailing()
        }
    }
}

@Composable
fun ActionRow(
    onSave: () -> Unit,
    onShare: () -> Unit,
    onHome: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Actions appear left to right as home, share, then save, 16dp apart.
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ape_ic_result_home),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .clickableSimple {
                    onHome()
                },
            tint = ProviderTheme.LocalAppColors.current.iconTint
        )
        Icon(
            painter = painterResource(id = R.drawable.ape_ic_result_share),
            contentDescription = stringResource(id = R.string.share),
            modifier = Modifier
                .size(28.dp)
                .clickableSimple {
                    onShare()
                },
            tint = ProviderTheme.LocalAppColors.current.iconTint
        )
        // Save is drawn as a 34dp rounded button with its own background, set apart from the plain
        // 28dp home and share icons.
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(RoundedCornerShape(6.8.dp))
                .background(ProviderTheme.LocalAppColors.current.buttonBackground)
                .clickableSimple {
                    onSave()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ape_ic_result_download),
                contentDescription = stringResource(id = R.string.save),
                modifier = Modifier.size(20.4f.dp),
                tint = ProviderTheme.LocalAppColors.current.buttonContent
            )
        }
    }
}

@Composable
fun TabItem(tab: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.clickableSimple {
            onClick()
        },
        Arrangement.Top,
        Alignment.Start,
    ) {
        // Laid-out width of the tab text in pixels; sizes the selection indicator.
        val compactWidth = remember { mutableFloatStateOf(0f) }
        val style = if (selected) Typography.boldTextStyle(
            ColorPalette.paletteColor01
        ) else Typography.mediumTextStyle(ColorPalette.paletteColor17)
        // onTextLayout is remembered so the same lambda is passed on every recomposition. Each
        // layout writes the text's pixel width into compactWidth.
        androidx.compose.material3.Text(
            tab,
            softWrap = false,
            maxLines = 1,
            onTextLayout = remember {
                { layout: TextLayoutResult ->
                    compactWidth.floatValue = layout.size.width.toFloat()
                }
            },
            style = style
        )
        if (selected) {
            // The underline width converts that pixel width to dp through the current density, for
            // example 120px at density 3 gives 40dp. Before the first layout the underline is 0
            // wide, and the state write then triggers a recomposition.
            HorizontalDivider(
                modifier = Modifier
                    .height(2.dp)
                    .width(with(LocalDensity.current) { compactWidth.floatValue.toDp() })
                    .clip(RoundedCornerShape(2.dp)),
                thickness = 2.dp,
                color = ColorPalette.paletteColor01
            )
        }
    }
}

fun Modifier.touchable(touchable: (ResultCallbacks) -> Unit): Modifier = this.composed {
    // callbacks is remembered without keys and pointerInput is keyed on Unit, so the touchable
    // lambda runs once for this element's lifetime in composition, and any later lambda passed in
    // is ignored.
    val callbacks = remember { ResultCallbacks().also(touchable) }
    pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // Listening in the Initial pass sees events before child elements do, and nothing
                // here is consumed, so children still receive the same events.
                val event = awaitPointerEvent(PointerEventPass.Initial)

                when (event.type) {
                    PointerEventType.Press -> {
                        // onPrimaryAction is called once for each pressed pointer in the event, so
                        // two fingers landing in one event fire it twice.
                        event.changes.forEach { change ->
                            if (change.pressed) {
                                callbacks.onPrimaryAction()
                            }
                        }
                    }

                    // onSecondaryAction fires once per release event, however many pointers it
                    // carries. All other event types are ignored.
                    PointerEventType.Release -> callbacks.onSecondaryAction()

                    else -> {}
                }
            }
        }
    }
}
