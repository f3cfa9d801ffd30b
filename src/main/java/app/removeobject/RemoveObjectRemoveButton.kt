/*
 * The remove button of the remove-object panel (RemoveObjectPanel), as its decompiled content
 * lambda RemoveObjectButtonContent lays it out: shifted sideways by the shake offset, at least
 * 114dp wide with 10dp rounded corners, padded 8dp, the star icon at 20dp and the remove label 4dp
 * apart. The click always reaches onRemove; when addItemShowing is false the button is reported
 * disabled to accessibility services.
 */
@file:JvmName("RemoveObjectRemoveButtonKt")

package app.removeobject

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun RemoveObjectContent(shake: Float, onRemove: () -> Unit, colors: AppColors, addItemShowing: Boolean) {
    Row(
        modifier = Modifier
            .graphicsLayer { translationX = shake }
            .widthIn(min = 114.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colors.buttonBackground)
            .clickable(onClick = onRemove)
            .semantics {
                role = Role.Button
                if (!addItemShowing) disabled()
            }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ape_ic_remove_star),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Text(
            text = stringResource(R.string.remove_object_remove),
            color = colors.buttonText,
            style = AppTypography.button
        )
    }
}
