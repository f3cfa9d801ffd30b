/*
 * Takes the chat input area out of its loading state and then offers a dialog, as a callback that
 * takes one Boolean. When the flag is true, it cancels each loading animation and hides the
 * loading backgrounds in the input, logo and signature layouts. It also shows the generate and
 * send icons again, re-enables the logo and signature text fields, and hides the screen-wide
 * transparent view. Last, it shows an AagCheckDialogFragment, wired to an AagCheckDialogListener,
 * in the fragment's child fragment manager. A false flag changes nothing.
 */
package app.chat.ui2

import android.view.View
import app.binding.ChatScreenBinding
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class AagLoadingStateAction(private val fragment: ChatFragment) : Function1<Boolean, Unit> {
    override fun invoke(isLoadingShowing: Boolean) {
        if (isLoadingShowing) {
            // The fragment's binding must be non-null and must be a ChatScreenBinding, so this may
            // only run while the fragment's view exists; otherwise the cast or the null assertion
            // throws before any view is touched.
            val b = (fragment.binding!! as ChatScreenBinding)
            val inputLayout = b.inputLayout
            inputLayout.showSend(true)
            val inputBinding = inputLayout.binding
            inputBinding.lavAagCheckLoading.cancelAnimation()
            inputBinding.bgAagCheckLoading.visibility = View.GONE
            inputBinding.lavAagCheckLoading.visibility = View.GONE

            val logoLayout = inputBinding.logoLayout
            logoLayout.binding.ivLogoGenerate.visibility = View.VISIBLE
            logoLayout.binding.etAagLogo.isEnabled = true
            logoLayout.binding.bgAagLogoGenerateLoading.visibility = View.GONE
            logoLayout.binding.lavAagLogoCheckLoading.cancelAnimation()
            logoLayout.binding.lavAagLogoCheckLoading.visibility = View.GONE
            logoLayout.binding.ivAagLogoSend.visibility = View.VISIBLE
            logoLayout.binding.bgAagLogoCheckLoading2.visibility = View.GONE
            logoLayout.binding.lavAagLogoCheckLoading2.cancelAnimation()
            logoLayout.binding.lavAagLogoCheckLoading2.visibility = View.GONE

            val signatureLayout = inputBinding.signatureLayout
            signatureLayout.binding.ivAagSignatureGenerate.visibility = View.VISIBLE
            signatureLayout.binding.etAagSignature.isEnabled = true
            signatureLayout.binding.bgAagCheckGenerate.visibility = View.GONE
            signatureLayout.binding.lavAagSignatureCheckGenerate.cancelAnimation()
            signatureLayout.binding.lavAagSignatureCheckGenerate.visibility = View.GONE
            signatureLayout.binding.ivAagSignatureSend.visibility = View.VISIBLE
            signatureLayout.binding.bgAagCheckLoading2.visibility = View.GONE
            signatureLayout.binding.lavAagSignatureCheckLoading2.cancelAnimation()
            signatureLayout.binding.lavAagSignatureCheckLoading2.visibility = View.GONE

            (fragment.binding!! as ChatScreenBinding).transparentView.visibility = View.GONE

            val ratingDialog = app.chat.ui2.AagCheckDialogFragment()
            ratingDialog.listener = app.chat.ui2.AagCheckDialogListener(ratingDialog,fragment)
            try {
                // Showing a dialog after the manager has saved state, or after it is destroyed,
                // would throw, so the dialog is skipped in those cases. Any other exception from
                // show is swallowed, so the view reset above stays in place even when no dialog
                // appears.
                if (!fragment.childFragmentManager.isStateSaved() && !fragment.childFragmentManager.isDestroyed()) {
                    ratingDialog.show(fragment.childFragmentManager, "")
                }
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

}
