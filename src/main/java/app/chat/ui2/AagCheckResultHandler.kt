/*
 * Applies a result that lists flagged terms to the chat fragment's input UI. When the common input
 * layout is showing, an empty list sends the typed text and clears the field, and a non-empty list
 * keeps the text, colors the terms and shows a dialog. When that layout is hidden, the terms go to
 * the logo-style layout or the signature layout.
 */
package app.chat.ui2

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import app.chat.input.SendTextAction

class AagCheckResultHandler(val chatFragment: ChatFragment) : (List<String>) -> Unit {
    override fun invoke(its: List<String>) {
        // The transparent view is hidden on every path, before any branch is chosen.
        chatFragment._binding!!.transparentView.visibility = View.GONE
        chatFragment._binding!!.inputLayout.run {
            if (binding.layoutAagCommonInput.visibility == View.VISIBLE) {
                binding.loadingAnimation.run {
                    c()
                    visibility = View.GONE
                }
                binding.bgAagCheckLoading.visibility = View.GONE
                val aagEnterInput = binding.inputField.text.toString()
                if (its.isNotEmpty()) {
                    // highlightedTerms is replaced, not appended to, so it holds only the terms
                    // from this result.
                    highlightedTerms.clear()
                    highlightedTerms.addAll(its)

                    for (target in its) {
                        // Only the first occurrence of each term is colored. For input "ab ab" and
                        // term "ab", indexOf gives 0 and the span covers 0 to 2. A term that is
                        // not present gives -1 and is skipped.
                        val startIndex = aagEnterInput.indexOf(target)
                        if (startIndex >= 0) {
                            val endIndex = startIndex + target.length
                            // Exclusive-exclusive spans do not grow when text is typed at either
                            // edge of a colored term.
                            binding.inputField.text.setSpan(
                                ForegroundColorSpan(Color.parseColor("#DA3653")),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    setSendVisible(true)
                    (context as? AppCompatActivity)?.let { activity ->
                        SimpleMessageDialog().show(activity.supportFragmentManager, "")
                    }
                } else {
                    softKeyboardHelper?.hideKeyboard(binding.inputField)
                    setSendClickable(false)
                    // The text was read before the field is cleared below, so the action carries
                    // the full input.
                    Constants.invokeChatFragmentMethod(context, SendTextAction(aagEnterInput))
                    binding.inputField.setText("")
                }
            } else if (binding.layoutAagLogoStyle.visibility == View.VISIBLE) {
                binding.layoutAagLogoStyle.highlightSensitiveWords(its)
            } else binding.signatureLayout.highlightSensitiveWords(its)
        }
    }
}
