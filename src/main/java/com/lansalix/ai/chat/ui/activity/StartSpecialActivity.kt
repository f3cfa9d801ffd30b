/*
 * Shows a start screen whose inflated layout is checked view by view and wrapped in a
 * CardIndicatorPanelBinding, then sets it up by logging a launch event, wiring the card click,
 * turning the three policy titles in the hint text into links and starting the billing connection.
 * initViews depends on createBinding having produced a CardIndicatorPanelBinding, because it casts
 * the stored binding to that type. The companion's flushPendingLog writes out the application's
 * pending logger data with one of two logger classes, chosen by its flags, and then resets and
 * stores it.
 */
package com.lansalix.ai.chat.ui.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.billing.BillingCore
import app.binding.CardIndicatorPanelBinding
import app.binding.ConstraintRootBinding
import app.binding.DividerPairBinding
import app.binding.EmptyRootBinding
import app.binding.FiveLayoutTextBinding
import app.binding.FilterImageBinding
import app.chat.support.ClickableTextBuilder
import app.chat.support.logAnalyticsEvent
import app.chat.support.openUrl
import app.chat.viewmodel.SubscriptionViewModel as AppViewModel
import app.keyboard.ClickDispatcher
import app.ui.handlers.BaseBindingActivity
import app.ui.handlers.StartPurchaseListener
import com.evroria.billing.listeners.ListenerHolder
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.logger.BBLoggerException
import com.lansalix.ai.chat.logger.CCLoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.view.CustomIndicator

/**
 * The binding type is declared as plain ViewBinding, so every use of the concrete fields goes
 * through a cast to CardIndicatorPanelBinding.
 */
class StartSpecialActivity : BaseBindingActivity<ViewBinding>() {
    @JvmField
    var count: Int = 0

    /**
     * Read from the application singleton when the activity is constructed, so it is the same view
     * model object that the application holds.
     */
    @JvmField
    val appSettings: AppViewModel = AiChatApplication.instance.mainViewModel

    /**
     * Inflates the layout without a parent and checks every required child, throwing through
     * missingView at the first id that is absent. Lookups whose result is thrown away only prove
     * that the view exists, and the rest are passed into the nested binding classes.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131623995, null, false)
        val indicator = ViewBindings.findChildViewById<CustomIndicator>(view, 2131427816)
            ?: missingView(view, 2131427816)
        ViewBindings.findChildViewById<ImageView>(view, 2131428479) ?: missingView(view, 2131428479)
        val cardView = ViewBindings.findChildViewById<CardView>(view, 2131429092)
            ?: missingView(view, 2131429092)
        ViewBindings.findChildViewById<TextView>(view, 2131429093) ?: missingView(view, 2131429093)

        val dividerView = ViewBindings.findChildViewById<View>(view, 2131429094)
            ?: missingView(view, 2131429094)
        // Children of included sub-layouts are searched inside their own root view, so the same id
        // can sit under several parents, as 2131429361 does, without clashing.
        ViewBindings.findChildViewById<ImageView>(dividerView, 2131428348) ?: missingView(dividerView, 2131428348)
        ViewBindings.findChildViewById<TextView>(dividerView, 2131429361) ?: missingView(dividerView, 2131429361)
        ViewBindings.findChildViewById<TextView>(dividerView, 2131429413) ?: missingView(dividerView, 2131429413)
        ViewBindings.findChildViewById<TextView>(dividerView, 2131429432) ?: missingView(dividerView, 2131429432)
        val firstDivider = ViewBindings.findChildViewById<View>(dividerView, 2131429516)
            ?: missingView(dividerView, 2131429516)
        val secondDivider = ViewBindings.findChildViewById<View>(dividerView, 2131429517)
            ?: missingView(dividerView, 2131429517)
        // This cast throws ClassCastException if the included root is not a ConstraintLayout, and
        // the same holds for the other included roots and for the top-level view.
        val dividerPair = DividerPairBinding(dividerView as ConstraintLayout, firstDivider, secondDivider)

        val filterView = ViewBindings.findChildViewById<View>(view, 2131429095)
            ?: missingView(view, 2131429095)
        val filterImage = ViewBindings.findChildViewById<ImageFilterView>(filterView, 2131428317)
            ?: missingView(filterView, 2131428317)
        ViewBindings.findChildViewById<TextView>(filterView, 2131429361) ?: missingView(filterView, 2131429361)
        val filterImageBinding = FilterImageBinding(filterView as ConstraintLayout, filterImage)

        val titleText = ViewBindings.findChildViewById<TextView>(view, 2131429096)
            ?: missingView(view, 2131429096)

        val constraintRootView = ViewBindings.findChildViewById<View>(view, 2131429097)
            ?: missingView(view, 2131429097)
        ViewBindings.findChildViewById<TextView>(constraintRootView, 2131429361)
            ?: missingView(constraintRootView, 2131429361)
        val constraintRoot = ConstraintRootBinding(constraintRootView as ConstraintLayout)

        val emptyRootView = ViewBindings.findChildViewById<View>(view, 2131429098)
            ?: missingView(view, 2131429098)
        ViewBindings.findChildViewById<TextView>(emptyRootView, 2131429361)
            ?: missingView(emptyRootView, 2131429361)
        val emptyRoot = EmptyRootBinding(emptyRootView as ConstraintLayout)

        val panelView = ViewBindings.findChildViewById<View>(view, 2131429099)
            ?: missingView(view, 2131429099)
        val firstLayout = ViewBindings.findChildViewById<ConstraintLayout>(panelView, 2131427701)
            ?: missingView(panelView, 2131427701)
        val secondLayout = ViewBindings.findChildViewById<ConstraintLayout>(panelView, 2131427703)
            ?: missingView(panelView, 2131427703)
        val thirdLayout = ViewBindings.findChildViewById<ConstraintLayout>(panelView, 2131427706)
            ?: missingView(panelView, 2131427706)
        val fourthLayout = ViewBindings.findChildViewById<ConstraintLayout>(panelView, 2131427733)
            ?: missingView(panelView, 2131427733)
        ViewBindings.findChildViewById<TextView>(panelView, 2131429319) ?: missingView(panelView, 2131429319)
        ViewBindings.findChildViewById<TextView>(panelView, 2131429321) ?: missingView(panelView, 2131429321)
        ViewBindings.findChildViewById<TextView>(panelView, 2131429326) ?: missingView(panelView, 2131429326)
        ViewBindings.findChildViewById<TextView>(panelView, 2131429327) ?: missingView(panelView, 2131429327)
        ViewBindings.findChildViewById<TextView>(panelView, 2131429344) ?: missingView(panelView, 2131429344)
        ViewBindings.findChildViewById<TextView>(panelView, 2131429345) ?: missingView(panelView, 2131429345)
        ViewBindings.findChildViewById<TextView>(panelView, 2131429361) ?: missingView(panelView, 2131429361)
        ViewBindings.findChildViewById<TextView>(panelView, 2131429428) ?: missingView(panelView, 2131429428)
        ViewBindings.findChildViewById<TextView>(panelView, 2131429429) ?: missingView(panelView, 2131429429)
        val panelText = ViewBindings.findChildViewById<TextView>(panelView, 2131429463)
            ?: missingView(panelView, 2131429463)
        // Only four of the panel's layouts and one text view are kept, while the other text views
        // above are checked for presence and then dropped.
        val panel = FiveLayoutTextBinding(
            panelView as ConstraintLayout,
            firstLayout, secondLayout, thirdLayout, fourthLayout,
            panelText
        )

        return CardIndicatorPanelBinding(
            view as ConstraintLayout,
            indicator, cardView, dividerPair, filterImageBinding, titleText, emptyRoot,
            constraintRoot, panel
        )
    }

    // Reports a required child view that is absent from the inflated layout.
    private fun missingView(parent: View, id: Int): Nothing {
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and it throws Resources.NotFoundException itself if the id is unknown.
        val resourceName = parent.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        val params = Bundle()
        params.putString("title", "white1")
        // The event is sent with a bundle that holds only the title parameter.
        logAnalyticsEvent(params, "ac_launch_page_show")

        (binding as CardIndicatorPanelBinding).cardView.setOnClickListener(ClickDispatcher(this, 10))

        val ppTitle = resources.getString(R.string.option_privacy_policy)
        val touTitle = resources.getString(R.string.option_term_of_service)
        val csTitle = resources.getString(R.string.option_community_standard)
        val pattern1 = resources.getString(R.string.ac_start_special_hint)
        // The hint is a format pattern that takes the three titles in this order: privacy policy,
        // terms of service, community standard. Extra arguments beyond its placeholders are
        // ignored by String.format.
        val content = String.format(pattern1, ppTitle, touTitle, csTitle)
        // The built text is later set on the title along with LinkMovementMethod, which a TextView
        // needs before its clickable spans respond to taps. Without it the links would show but do
        // nothing.
        val builder = ClickableTextBuilder(content, true)
        val highlightColor = ContextCompat.getColor(this, R.color.highlight_color)
        // Each addClickableText call gives one of the titles passed in the highlight color and a
        // click action, and each action opens its own page through openUrl.
        builder.addClickableText(highlightColor, ppTitle) {
            openUrl(this, "https://app.example/privacy.html")
        }
        builder.addClickableText(highlightColor, touTitle) {
            openUrl(this, "https://app.example/useragreement.html")
        }
        builder.addClickableText(highlightColor, csTitle) {
            openUrl(this, "https://app.example/community-guidelines.html")
        }
        (binding as CardIndicatorPanelBinding).titleText.text = builder
        (binding as CardIndicatorPanelBinding).titleText.movementMethod = LinkMovementMethod.getInstance()

        val test = BillingCore.isClientReady()
        // The purchase-state listener is registered before startConnection is called, so it is
        // already in place when the connection attempt begins.
        ListenerHolder.addStateListener(StartPurchaseListener(this), this)
        BillingCore.startConnection()
    }

    companion object {
        @JvmStatic
        fun flushPendingLog(activity: StartSpecialActivity) {
            // Works on the logger data held by the application singleton, not on anything stored
            // in the activity.
            val logger = AiChatApplication.instance.loggerData
            // Field a is checked before b, so at most one logger class runs per call. With a = 1
            // and b = 1, only BBLoggerException.log runs. After logging, the data is reset and
            // passed to LoggerData.updateData, and if neither field equals 1 nothing happens.
            if (logger.a == 1) {
                BBLoggerException.log(logger)
                logger.reset()
                LoggerData.updateData(logger)
            } else if (logger.b == 1) {
                CCLoggerException.log(logger)
                logger.reset()
                LoggerData.updateData(logger)
            }
        }
    }
}
