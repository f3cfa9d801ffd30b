/*
 * Shows a start card screen that logs a launch-page analytics event, hands card taps to
 * StartSpecialClickHandler and draws edge to edge under a transparent status bar. Below the card
 * it sets a sentence naming the terms of service, privacy policy and community guidelines, with
 * each name colored and underlined. Once the card is laid out, a long toast reports its on-screen
 * position and size.
 */
package com.lansalix.ai.chat.ui.start

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.ui.binding.ActivityStartSpecialBinding

import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.BaseActivity

import app.start.StartSpecialClickHandler

import app.chat.support.AnalyticsUtils
import app.chat.support.ClickableTextBuilder

class StartSpecialActivity : BaseActivity<ActivityStartSpecialBinding>() {

    /**
     * Filled from Constants in initViews and sent as the analytics "title" with a "#1" suffix, so
     * a prefix of "abc" logs "abc#1".
     */
    var logParamPrefix = ""

    override fun isStatusBarTransparent(): Boolean = true

    override fun createBinding(): ActivityStartSpecialBinding {
        return ActivityStartSpecialBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Lets the layout extend under the status bar, which is made transparent on the next line,
        // so the content shows through it.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        logParamPrefix = Constants.startLogParamPrefix
        val bundle = Bundle()
        bundle.putString("title", "$logParamPrefix#1")
        AnalyticsUtils.logEvent(bundle, "ac_launch_page_show")
        binding.cardView.setOnClickListener(StartSpecialClickHandler(this))

        val terms = resources.getString(R.string.terms_of_service)
        val privacy = resources.getString(R.string.privacy_policy)
        val guidelines = resources.getString(R.string.community_guidelines)
        // The format string is filled in order with the three names, and the same names are then
        // matched again as clickable spans.
        val text = String.format(
            resources.getString(R.string.start_privacy),
            terms, privacy, guidelines
        )

        // Each call gives one of the names the start_sp_privacy color.
        val clickableText = ClickableTextBuilder(text, underlined = true)
        clickableText.addClickableText(
            ContextCompat.getColor(
                this@StartSpecialActivity,
                R.color.start_sp_privacy
            ), terms
        ) {}
        clickableText.addClickableText(
            ContextCompat.getColor(
                this@StartSpecialActivity,
                R.color.start_sp_privacy
            ), privacy
        ) {}
        clickableText.addClickableText(
            ContextCompat.getColor(
                this@StartSpecialActivity,
                R.color.start_sp_privacy
            ), guidelines
        ) {}

        binding.titleView.text = clickableText
        // Without LinkMovementMethod the TextView does not pass touches to the clickable spans.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()


        // Deferred with post so that it runs after layout; before that, width, height and screen
        // location would all read 0.
        binding.cardView.post {
            val points = intArrayOf(0, 0)
            val size = intArrayOf(0, 0)
            binding.cardView.getLocationOnScreen(points)
            size[0] = binding.cardView.width
            size[1] = binding.cardView.height
            Toast.makeText(this, "${points[0]}, ${points[1]}, width=${size[0]}, height = ${size[1]}", Toast.LENGTH_LONG).show();
        }
    }

    companion object {
        /** Read by the decompiled callback (app/removeobject/ShareAction kind 2 and SwitchClickAction kind 1) before it acts. */
        const val launchSource = 0
    }
}
