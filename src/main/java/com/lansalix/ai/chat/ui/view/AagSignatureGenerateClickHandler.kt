/*
 * Starts signature generation from the signature style layout by hiding the generate and send
 * icons behind playing loading animations, then passing the typed signature text to the layout's
 * listener.
 */
package com.lansalix.ai.chat.ui.view

import android.view.View
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class AagSignatureGenerateClickHandler(private val signatureLayout: AagSignatureStyleLayout) :
    Function1<ChatFragment, Unit> {
    override fun invoke(fragment: ChatFragment) {
        // A click while the fragment is answering or its adapter is loading leaves everything
        // unchanged.
        if (fragment.isAnswering || fragment.getChatAdapter().isLoading()) {
            return
        }
        signatureLayout.binding.ivAagSignatureGenerate.visibility = View.GONE
        signatureLayout.binding.bgAagCheckGenerate.visibility = View.VISIBLE
        signatureLayout.binding.lavAagSignatureCheckGenerate.visibility = View.VISIBLE
        signatureLayout.binding.lavAagSignatureCheckGenerate.playAnimation()

        signatureLayout.binding.ivAagSignatureSend.visibility = View.GONE
        signatureLayout.binding.bgAagCheckLoading2.visibility = View.VISIBLE
        signatureLayout.binding.lavAagSignatureCheckLoading2.visibility = View.VISIBLE
        signatureLayout.binding.lavAagSignatureCheckLoading2.playAnimation()
        // The text is trimmed first; if no listener is set, the loading state still remains.
        signatureLayout.onGenerateClickedListener?.invoke(
            AagSignatureStyleLayout.SignatureStyleInfo(
                signatureContent = AagSignatureStyleLayout.getSignatureText(signatureLayout).trim().toString()
            )
        )
    }
}
