/*
 * The app's merged click listener (target plus kind) that R8 placed in this package. Kind 1 is the
 * AI keyboard choice ("ak") of ui.start.StartActivity's usage page: like the other choices it logs
 * ac_launch_page_cont_click, titled "#use_kb" as the same choice is in the other start screen, and
 * then runs the page's StartActivityAction (main screen or billing, then finish).
 */
package com.applovin.impl

import android.os.Bundle
import android.view.View
import app.callbacks.StartActivityAction
import app.chat.support.AnalyticsUtils

class l8_2(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val action = target as StartActivityAction
        val bundle = Bundle()
        bundle.putString("title", "#use_kb")
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_launch_page_cont_click")
        action.invoke()
    }
}
