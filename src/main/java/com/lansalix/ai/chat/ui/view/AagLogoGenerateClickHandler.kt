/*
 * Starts logo generation from the logo style layout by putting both the generate and send buttons
 * into a loading state, then passing the typed text to the layout's listener.
 */
package com.lansalix.ai.chat.ui.view

import android.view.View
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class AagLogoGenerateClickHandler(private val logoLayout: AagLogoStyleLayout) :
    Function1<ChatFragment, Unit> {
    override fun invoke(fragment: ChatFragment) {
        // A click while the fragment is answering or its adapter is loading changes nothing.
        if (fragment.isAnswering || fragment.getChatAdapter().isLoading()) {
            return
        }
        logoLayout.binding.ivLogoGenerate.visibility = View.GONE
        logoLayout.binding.layoutLogoGenerate.isEnabled = false
        logoLayout.binding.bgAagLogoGenerateLoading.visibility = View.VISIBLE
        logoLayout.binding.lavAagLogoCheckLoading.visibility = View.VISIBLE
        logoLayout.binding.lavAagLogoCheckLoading.playAnimation()

        logoLayout.binding.ivAagLogoSend.visibility = View.GONE
        logoLayout.binding.bgAagLogoCheckLoading2.visibility = View.VISIBLE
        logoLayout.binding.lavAagLogoCheckLoading2.visibility = View.VISIBLE
        logoLayout.binding.lavAagLogoCheckLoading2.playAnimation()
        // The description goes first and the brand name second, both trimmed; with no listener
        // set, the loading state still stays on.
        logoLayout.onGenerateClickedListener?.invoke(
            AagLogoStyleLayout.LogoStyle(
                AagLogoStyleLayout.descriptionOf(logoLayout).trim().toString(),
                AagLogoStyleLayout.brandNameOf(logoLayout).trim().toString()
            )
        )
    }
}
