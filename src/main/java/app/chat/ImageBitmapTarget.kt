/*
 * Receives the bitmap loaded for a `MindMapViewHolder` image. On failure it hides the loading
 * view, shows the error view and notifies the holder's listener. On success it notifies the
 * listener and shows the bitmap. If the message still points at an http URL, it also writes the
 * bitmap to a local file on an IO coroutine. The message's `imagePath` is then switched to that
 * file and `saveTempDataAsync` is called with the adapter. Exceptions in the success path are
 * swallowed so a failed save never affects the displayed image.
 */
package app.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.adapter.ChatActions
import com.bumptech.glide.request.target.CustomTarget
import app.ui.binding.ImageBinding
import chat.ChatItem
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageBitmapTarget(
    private val binding: ImageBinding,
    private val holder: MindMapViewHolder,
    private val message: ChatItem
) : CustomTarget<Bitmap>() {

    /**
     * Holds no references of its own, so there is nothing to release when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        holder.listener?.onItemUpdated(message)
    }

    /**
     * The listener is notified before the bitmap is set, inside a catch-all block.
     */
    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        val view: AppCompatImageView
        val callback: ChatActions.ChatItemCallback?

        try {
            binding.loadingView.visibility = View.GONE
            view = binding.imageView
            callback = holder.listener

            resource.also { bitmap ->
                try {
                    callback?.onItemUpdated(message)
                    view.setBackgroundResource(R.drawable.shape_bg_aag_image_white)
                    view.setImageBitmap(bitmap)
                    val mediaData = message.getContent()
                    if (mediaData != null) {
                        val mediaUrl = mediaData.imagePath
                        // Only remote paths are saved. After `imagePath` is rewritten to the local
                        // file, later loads of this message skip this step.
                        if (mediaUrl != null && mediaUrl.startsWith("http")) {
                            // Save the remote image locally and persist the new path
                            GlobalScope.launch(Dispatchers.IO) {
                                try {
                                    // Builds the target folder as the external Pictures directory,
                                    // or internal files when that is null, followed by the app
                                    // name.
                                    val path = StringBuilder().let { sb ->
                                        sb.append(
                                            (holder.context
                                                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                                ?: holder.context.filesDir)
                                                .absolutePath
                                        )
                                        sb.append(File.separator)
                                        sb
                                    }.let { sb ->
                                        sb.append(holder.context.getString(R.string.app_name))
                                        sb.toString()
                                    }
                                    val directory = File(path)
                                    if (!directory.exists()) {
                                        // `mkdir` creates only the last segment and relies on the
                                        // base directory already existing.
                                        directory.mkdir()
                                    }
                                    val fileName = System.currentTimeMillis().toString() + ".jpg"
                                    val outputFile = File(directory, fileName)
                                    outputFile.createNewFile()
                                    val outputStream = FileOutputStream(outputFile)
                                    // Writes the bitmap at quality 100 into the millisecond-named
                                    // file.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                    message.getContent()?.imagePath = outputFile.absolutePath
                                    (holder.recyclerView?.adapter as? ChatActions)
                                        ?.let {
                                            // Called only when the `RecyclerView`'s adapter is a
                                            // `ChatActions`, and otherwise skipped silently.
                                            ChatMessageEntity.saveTempDataAsync(
                                                ResultStateChange(it)
                                            )
                                        }
                                    outputStream.flush()
                                    outputStream.close()
                                } catch (ioException: IOException) {
                                    ioException.printStackTrace()
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                }
            }

        } catch (exception: Exception) {
            return
        }
    }
}
