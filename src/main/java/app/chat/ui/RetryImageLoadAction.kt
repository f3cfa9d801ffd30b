/*
 * Retries an image answer. It switches the holder to its loading look and starts a new Glide
 * request at original size, whose result goes to an AnswerImageTarget.
 */
package app.chat.ui

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

class RetryImageLoadAction(
    private val holder: ChatAdapter2.ImageAnswerViewHolder,
    private val url: String,
    private val adapter: ChatAdapter2,
    private val item: ChatItem,
    private val response: GetAnswerResponse
) : () -> Unit {
    override fun invoke() {
        with(holder.binding) {
            ivStatus.setImageResource(R.drawable.svg_14_loading)
            // The image stays unclickable and the function bar hidden until the target handles the
            // result.
            ivAnswer.isClickable = false
            ivFail.isVisible = false
            ivRegenerate.isInvisible = false
            llFunction.isVisible = false

            // Start time in whole seconds, handed to the target together with the response.
            val startTime = System.currentTimeMillis() / 1000L

            Glide.with(root)
                .c()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .load(url)
                .b()
                .into(
                    AnswerImageTarget(adapter, holder, item, url, startTime, response)
                )
        }
    }
}
