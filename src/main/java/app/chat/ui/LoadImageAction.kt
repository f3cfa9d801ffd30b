/*
 * Starts a Glide bitmap load of the answer's image path into a new ImageTarget and returns that
 * target. Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image keeps its source size.
 */
package app.chat.ui

import app.binding.ImageCardBinding
import com.bumptech.glide.Glide

class LoadImageAction(private val chatView:ChatAnswerAdapter.ImageMessageViewHolder, private val chatItem:AnswerItem, private val binding:ImageCardBinding, private val chatView2:ChatAnswerAdapter):Function0<ImageTarget> {
    override fun invoke(): ImageTarget {
        return Glide.with(chatView.binding.root).asBitmap().override(Int.MIN_VALUE, Int.MIN_VALUE).load(chatItem.response?.imagePath).b().run {
            ImageTarget(binding, chatView2, chatItem).also { into(it) }
        }
    }
}
