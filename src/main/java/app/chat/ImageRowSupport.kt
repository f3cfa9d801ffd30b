/*
 * Call forms ImageMessageViewHolder uses for the image row's helpers: the load task under the name
 * the holder gives it, the image click listener, and the adapter lambdas it is built with
 * (ValueSupplier hands out the adapter, MultiActionLambda's adapter case tells whether an item is
 * the list's last one).
 */
package app.chat

import app.adapter.ChatActions
import app.adapter.ValueSupplier
import app.avg.result.MultiActionLambda
import chat.ChatItem
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

/** Loads or downloads the row's image (same five arguments: path, holder, item, id, id). */
typealias ImageLoadTask = LoadImageTask

/** The image click: opens the loaded local image through the adapter's item callback. */
typealias OnChatItemLoadedListener = SaveImageClickListener

/** Runs the load task now (the task is a Function0; the regenerate button runs it again). */
fun LoadImageTask.start() {
    invoke()
}

/** The answer payload, under the getter name the Java-shaped callers use. */
fun ChatItem.getContent(): GetAnswerResponse? = content

/** The adapter this supplier was made for. */
val ValueSupplier.owner: ChatActions
    get() = actions

/** The adapter case of the lambda: true when [item] is the last item of the adapter's list. */
fun MultiActionLambda.checkMessage(item: ChatItem): Boolean = invoke(item) as Boolean
