/*
 * Shows a black full-screen guide animation only when DDL.current is LOGO_TRIAL, and closes the
 * activity once the animation's progress reaches 0.99. Any other DDL value closes the activity at
 * once, and because back presses are ignored, this progress check is the only way the page
 * finishes.
 */
package com.lansalix.ai.chat.ui.billing

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import util.EventTracker

class BillingAnimateActivity : BaseComposeActivity() {

    override fun isStatusBarDark(): Boolean =
        true

    override fun shouldApplyNightMode(): Boolean = false

    @Composable
    override fun renderContent() {
        // The check runs on every recomposition; for any other value finish() is called straight
        // from composition, so nothing is drawn.
        if (DDL.current == DDL.LOGO_TRIAL) {
            LogoGuideAnimatePage(this::finish)
        } else {
            finish()
        }
    }

    @Composable
    fun LogoGuideAnimatePage(onFinish: () -> Unit) {
        Scaffold(containerColor = Color.Black, content = { paddingValues ->
            val progressState = GuideAnimateScaffoldContent(paddingValues)
            val visibleState = remember { mutableStateOf(false) }
            LaunchedEffect(progressState.q()) {
                // Finish once the animation is (almost) complete, only once
                if (progressState.q() >= 0.99F) {
                    // visibleState is a once-only flag, because the effect restarts whenever q()
                    // changes, and values after 0.99, such as 1.0, would otherwise call onFinish
                    // again.
                    if (!visibleState.value) {
                        visibleState.value = true
                        onFinish()
                    }
                }
            }
            LaunchedEffect(Unit) {
                //页面展示埋点
                EventTracker.trackEvent("ac_animate_page_show", "title", DDL.current.eventType)
            }
        })
    }

    override fun onBackPressed() {
        //清空返回
    }

}
