/*
 * Bottom purchase area of a paywall: it inflates its layout and adds the root at full width. Each
 * time it is attached, it loads config and may replace the auto-renew text with a remote value.
 * Callers use the setters to handle taps on the buy button and on the privacy and terms links.
 */
package com.lansalix.ai.chat.ui.billing.common

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import binding.LayoutBillingBottomContentBinding
import config.ConfigLoader
import remoteconfig.RemoteConfig

class BillingBottomContentView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated without a parent, so layout params from the XML root are not applied; the init
     * block adds the root as MATCH_PARENT wide and WRAP_CONTENT tall.
     */
    val binding =
        LayoutBillingBottomContentBinding.inflate(LayoutInflater.from(context))

    init {
        addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Config is loaded before the remote string is read, and this repeats every time the view
        // is attached.
        ConfigLoader.load()

        binding.subAutoRenewTv.apply {
            // The text is replaced only when the remote value is non-empty; otherwise the layout's
            // own text stays.
            RemoteConfig.getInstance().getString("sub_freetrailtext").takeIf { it.isNotEmpty() }
                ?.let {
                    text = it.lineSequence().joinToString(" ")
                }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setClickBuy(listener: View.OnClickListener) {
        binding.subTryCard.setOnClickListener(listener)
    }

    /**
     * Each link is underlined while keeping its existing paint flags, and a tap passes that link's
     * fixed page address to the listener, which decides how to open it.
     */
    fun setPrivacyAndTerms(listener: (String) -> Unit) {
        binding.apply {
            privacyTv.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    listener("https://support.example/faqs/privacy")
                }
            }
            termsTv.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    listener("https://support.example/faqs/terms")
                }
            }
        }
    }

}
