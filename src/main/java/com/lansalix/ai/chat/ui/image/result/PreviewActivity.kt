/*
 * Shows one image full screen, taking its path from the "extra_image_path" extra, or an empty
 * string when the extra is absent. A LaunchedEffect keyed on the path finishes the activity when
 * the path is empty. The overlay is still composed at least once in that case. PreviewActions
 * supplies the overlay's callbacks, and the statusBarInsetsView lambda finishes the activity.
 */
package com.lansalix.ai.chat.ui.image.result

import app.ui.callbacks.ComposeOrRemoteUpdate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import app.ui.callbacks2.ActivityRouter
import app.ui.compose.FullscreenImageOverlay

class PreviewActivity : BaseComposeActivity() {

    companion object : ActivityRouter

    @Composable
    override fun InitViews() {
        val imagePath = intent.getStringExtra(
            "extra_image_path"
        ) ?: ""

        // Keyed on imagePath, so this runs once per path value rather than on every recomposition.
        LaunchedEffect(imagePath) {
            FinishIfEmptyCoroutine(
                path = imagePath,
                activity = this@PreviewActivity
            )()
        }

        FullscreenImageOverlay(
            data = imagePath,
            content = {
                ComposeOrRemoteUpdate(0, this@PreviewActivity, imagePath).invoke(currentComposer, 0)
            },
            onDismiss = {
                finish()
            }
        )
    }

    private class FinishIfEmptyCoroutine(
        private val path: String,
        private val activity: PreviewActivity
    ) {
        suspend operator fun invoke() {
            if (path.isEmpty()) {
                activity.finish()
            }
        }
    }
}
