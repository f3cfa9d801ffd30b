/*
 * Handles the two options of the share bottom sheet for a chat fragment. The first option captures
 * the whole message list as one long image, saves it as a JPEG on the IO dispatcher and offers it
 * through a send chooser. The second option joins the conversation into Q and A text and shares it
 * as plain text. Both paths start the chooser through startActivityWithLog, swallow launch
 * exceptions and dismiss the sheet. The fragment's hasPendingUpload flag lets only one image share
 * run at a time.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.safedk.android.utils.Logger
import app.chat.support.ImageFileUtils
import app.chat.support.ScreenshotUtils
import com.lansalix.ai.chat.ui.activity.captureLongScreenshot
import app.chat.support.getFileUri
import app.chat.support.getOrCreateFile
import chat.ChatItem
import chat.MessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("RemoveRedundantQualifierName", "unused")
class ShareDialogCallbacks(
    private val fragment: ChatFragment
) : SelectShareBottomDialog.OnShareOptionListener {

    override fun onFirstOptionClick() {
        // While hasPendingUpload is set, a tap only dismisses the sheet. The flag is cleared when
        // the capture fails, or 1.5 s after the chooser attempt, whether or not that attempt
        // succeeds.
        if (!fragment.hasPendingUpload) {
            fragment.hasPendingUpload = true
            fragment.lifecycleScope.launch {
                var fileUri: Uri? = null
                val longBitmap = ScreenshotUtils.captureLongScreenshot(
                    fragment.binding.recyclerView
                )
                // A failed capture or a detached fragment clears the flag at once, so the next tap
                // can try again.
                if (longBitmap == null || fragment.context == null) {
                    fragment.hasPendingUpload = false
                    return@launch
                }
                withContext(Dispatchers.IO) {
                    // If the fragment has detached during the thread switch, nothing is written
                    // and fileUri stays null.
                    if (fragment.context == null) return@withContext
                    val file = getOrCreateFile(
                        fragment.requireContext(), "share.jpeg", "pic"
                    )
                    ImageFileUtils.saveBitmapToFile(longBitmap, file)
                    fileUri = getFileUri(file)
                }
                try {
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.putExtra("android.intent.extra.STREAM", fileUri)
                    intent.type = "image/*"
                    startActivityWithLog(
                        fragment, Intent.createChooser(intent, "Share to")
                    )
                } catch (e: Exception) {
                } finally {
                    // keep further share requests blocked for a moment
                    delay(1500L)
                    fragment.hasPendingUpload = false
                }
            }
        }
        // The sheet is dismissed right away, while the capture coroutine keeps running in the
        // fragment's lifecycle scope.
        fragment.shareDialog?.dismissAllowingStateLoss()
    }

    override fun onSecondOptionClick() {
        val allChats = fragment.getChatListState().items
        val sb = StringBuilder()
        for (chat in allChats) {
            // Each item is cast to ChatItem. Questions and photo messages become Q lines, finished
            // answers become A lines, and answers still loading and all other types are left out.
            val chat = chat as ChatItem
            if (chat.type == MessageType.TYPE_QUESTION || chat.type == MessageType.TYPE_PHOTO) {
                sb.append(
                    "Q: " + (chat.content?.answer ?: "")
                )
                sb.append("\n\n")
            } else if (chat.type == MessageType.TYPE_ANSWER && !chat.isLoading) {
                sb.append(
                    "A: " + (chat.content?.answer ?: "")
                )
                sb.append("\n\n")
            }
        }
        sb.append(
            fragment.getStringSafe(R.string.share_prefix) +
            " https://play.google.com/store/apps/details?id=com.example.app"
        )
        // For example, one question and one finished answer produce "Q: …", a blank line, "A: …",
        // a blank line, then the localized prefix and the fixed address.
        val fullText = sb.toString()
        try {
            val intent = Intent()
            intent.action = "android.intent.action.SEND"
            intent.putExtra("android.intent.extra.TEXT", fullText)
            intent.type = "text/plain"
            @Suppress("RemoveRedundantQualifierName")
            startActivityWithLog(
                fragment, Intent.createChooser(intent, "Share to")
            )
        } catch (e: Exception) {}
        fragment.shareDialog?.dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Logs the call through SafeDK and starts [intent] if it is not null.
         */
        fun startActivityWithLog(
            fragment: Fragment,
            intent: Intent?
        ) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V")
            if (intent != null) {
                fragment.startActivity(intent)
            }
        }
    }
}
