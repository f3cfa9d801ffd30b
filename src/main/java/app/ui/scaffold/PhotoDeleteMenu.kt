/*
 * The delete menu of a picked photo (aid/designer/compose/DesignComponents.kt ImageWithDelete):
 * while menuVisible is set a dropdown offers delete, which closes the menu and runs onDelete;
 * tapping outside closes it.
 */
package app.ui.scaffold

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun PhotoDeleteSlot(onDelete: () -> Unit, menuVisible: MutableState<Boolean>) {
    DropdownMenu(
        expanded = menuVisible.value,
        onDismissRequest = { menuVisible.value = false },
    ) {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.delete)) },
            onClick = {
                menuVisible.value = false
                onDelete()
            },
        )
    }
}
