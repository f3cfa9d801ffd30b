/*
 * Draws a full-width box tinted with 20% black, with a small white spinner in its centre. The
 * caller's modifier comes first in the chain. If the caller sets no height, the box wraps the 20dp
 * spinner.
 */
package app.avg.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 占位组件：在半透明黑色背景上居中展示一个加载动画。
 */
@Composable
fun AvgPlaceholder(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.2f))
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Center),
            color = Color.White,
            strokeWidth = 2.dp
        )
    }
}
