/*
 * Draws a bottom tab bar with one equal-width item per ChatFile entry, in declaration order.
 * TabBar keeps no selection state: it marks the item equal to currentTab as selected and reports
 * taps through onSelect, so the caller must change currentTab for the highlight to move. TabItem
 * picks an icon and label for its tab. It tints both with the provider's primary color when
 * selected and with the unselected tab color otherwise.
 */
@file:JvmName("TabBarKt")

package app.logo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import app.theme.ComposeProviderHost.LocalProvider
import app.ui.compose.Text
import app.ui.compose.clickableSimple
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun TabItem(tab: ChatFile, isSelected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val color =
        if (isSelected) LocalProvider.current.primaryColor else LocalAppColors.current.tabUnselected
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(top = 6.dp)
            .clickableSimple(onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The when has no else branch, so a new ChatFile entry will not compile until it gets an
        // icon and label here. Tattoo takes its label from R.string.tattoo instead of its label
        // property.
        val (icon, labelRes) = when (tab) {
            ChatFile.Template -> R.drawable.ic_logo_template to ChatFile.Template.label
            ChatFile.Logo -> R.drawable.ic_logo_logo to ChatFile.Logo.label
            ChatFile.Signature -> R.drawable.ic_logo_signature to ChatFile.Signature.label
            ChatFile.Tattoo -> R.drawable.ic_logo_tattoo to R.string.tattoo
        }
        Icon(
            painter = painterResource(icon),
            contentDescription = stringResource(labelRes),
            modifier = Modifier.size(28.dp),
            tint = color
        )
        // The label stays on one line at 12sp, with 8sp passed as the minimum font size.
        Text(
            text = stringResource(labelRes),
            fontSize = 12.sp,
            minFontSize = 8.sp,
            maxLines = 1,
            color = color
        )
    }
}

@Composable
fun TabBar(currentTab: ChatFile, onSelect: (ChatFile) -> Unit, modifier: Modifier) {
    // Modifier order sets the geometry. The outer padding lies outside the shadow and background.
    // The 68dp height includes the inner 22dp horizontal and 6dp vertical padding, which keeps the
    // items clear of the rounded ends.
    Box(
        modifier = modifier
            .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 10.dp)
            .height(68.dp)
            .shadow(8.dp, CircleShape)
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(30.dp))
            // Empty handler: taps on the bar itself do nothing
            .clickableSimple {}
            .padding(horizontal = 22.dp, vertical = 6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            val tabs = ChatFile.entries
            val count = tabs.size
            var i = 0
            while (i < count) {
                val tab = tabs[i]
                // weight(1f) gives every item an equal share of the row, so with four entries each
                // takes a quarter of the inner width. The click lambda captures this pass's tab.
                TabItem(tab, currentTab == tab, Modifier.weight(1f)) { onSelect(tab) }
                i++
            }
        }
    }
}
