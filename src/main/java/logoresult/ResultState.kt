/*
 * State of a logo result screen (LogoResultActivity.resultViewModel). chatItem holds the logo on
 * screen and drives the composables; logoSource holds a logo-maker item picked to start a new
 * request from. Saving, exporting, signing and background removal run here: isProcessing is set
 * while one of them runs, and each outcome is emitted on events, which the activity collects to
 * close its save sheet.
 */
package logoresult

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.support.GsonUtils
import app.chat.generate.GenerateResult
import app.chat.support.ToastUtils
import chat.ChatItem
import chat.MessageType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import com.lansalix.ai.chat.ui.dorratra.result.RemoveBackgroundCoroutine
import com.lansalix.ai.chat.ui.dorratra.result.SavePicToGalleryCoroutine
import com.lansalix.ai.chat.ui.dorratra.result.SaveResult
import documents.DocumentImporter
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultState : ViewModel() {

    /** The logo shown on screen; null until the activity reads it from the intent. */
    @JvmField
    val chatItem = MutableStateFlow<ChatItem?>(null)

    /** A logo-maker item chosen as the source of a new request. */
    @JvmField
    val logoSource = MutableStateFlow<ChatItem?>(null)

    /** True while a save, export, signing or background removal runs. */
    @JvmField
    val isProcessing = MutableStateFlow(false)

    /**
     * The same flows under the names the Java pieces read as fields: the item on screen
     * (chatItemFlow, state) and the running flag (isLoading, isUpdating).
     */
    @JvmField
    val chatItemFlow: MutableStateFlow<ChatItem?> = chatItem
    @JvmField
    val state: MutableStateFlow<ChatItem?> = chatItem
    @JvmField
    val isLoading: MutableStateFlow<Boolean> = isProcessing
    @JvmField
    val isUpdating: MutableStateFlow<Boolean> = isProcessing

    /** One outcome per finished save, export or background removal. */
    val events = MutableSharedFlow<SaveResult>()

    /** Local copy of the document picked for signing, empty until signDocument imports one. */
    var documentPath: String = ""
        private set

    /**
     * A generation result carries the new answer: it replaces the content of the item on screen,
     * or becomes a new logo-maker item when none is shown yet. Other results leave the item as it
     * is.
     */
    fun onGenerateResult(result: Any?) {
        val response = (result as? GenerateResult)?.answerResponse ?: return
        val current = chatItem.value
        chatItem.value = current?.copy(content = response)
            ?: ChatItem(content = response, type = MessageType.TYPE_LOGO_MAKER)
    }

    /**
     * Removes the background of the image at url; the outcome is emitted on events and
     * isProcessing is cleared by RemoveBackgroundCoroutine.
     */
    suspend fun removeBackground(url: String) {
        RemoveBackgroundCoroutine(url, this).run()
    }

    /** Writes the image at path to the gallery in the given format, then reports the save. */
    suspend fun saveImage(activity: LogoResultActivity, path: String, format: Bitmap.CompressFormat) {
        SavePicToGalleryCoroutine(path, activity, format)()
        events.emit(SaveResult.Generated(path))
    }

    /**
     * Exports the logo on screen to the document the user created: SVG embeds the image as a
     * base64 PNG in one image element of the bitmap's size, PDF draws it on a single page of that
     * size. Other formats are saved to the gallery instead and are not handled here.
     */
    fun exportTo(uri: Uri, format: LogoSaveFormat) {
        val path = chatItem.value?.content?.imagePath
        if (path.isNullOrEmpty()) return
        isProcessing.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val context = AiChatApplication.getInstance()
            val written = try {
                val bitmap = BitmapFactory.decodeFile(path)
                if (bitmap == null) {
                    false
                } else {
                    val out = context.contentResolver.openOutputStream(uri)
                    if (out == null) {
                        false
                    } else {
                        out.use {
                            when (format) {
                                LogoSaveFormat.SVG -> it.write(svgOf(bitmap).toByteArray())
                                LogoSaveFormat.PDF -> {
                                    val doc = PdfDocument()
                                    val page = doc.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
                                    page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                                    doc.finishPage(page)
                                    try {
                                        doc.writeTo(it)
                                    } finally {
                                        doc.close()
                                    }
                                }
                                else -> Unit
                            }
                        }
                        true
                    }
                }
            } catch (e: Exception) {
                false
            }
            if (written) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToastResource(context, R.string.saved_successfully, 0)
                }
                events.emit(SaveResult.Generated(uri.toString()))
            } else {
                events.emit(SaveResult.Error())
            }
            isProcessing.value = false
        }
    }

    /**
     * Imports the picked document (PDF or image) into the app's files and removes the background
     * of the logo, so the signature can be placed on the document. A failed import ends quietly.
     */
    fun signDocument(uri: Uri) {
        val url = chatItem.value?.content?.resultImage ?: return
        isProcessing.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                documentPath = DocumentImporter.getOrCopyDocument(AiChatApplication.getInstance(), uri).absolutePath
            } catch (e: Exception) {
                isProcessing.value = false
                return@launch
            }
            removeBackground(url)
        }
    }

    /**
     * The item on screen changed (LikeAction and DislikeAction of app/dorratra put the new vote in
     * it): the stored message msgId is written again with it in place of its first item, the one
     * the screen is opened with. -1 (no stored message), no item or an empty message write nothing.
     */
    fun notifyItemChanged(msgId: Long) {
        val item = chatItem.value ?: return
        if (msgId == -1L) return
        viewModelScope.launch(Dispatchers.IO) {
            val dao = ChatDatabase.getInstance(AiChatApplication.instance).chatMessageDao()
            val entity = dao.getMessageById(msgId) ?: return@launch
            val items = GsonUtils.mergeChatItemList(entity.messageContent).toMutableList()
            if (items.isEmpty()) return@launch
            items[0] = item
            dao.updateContent(msgId, GsonUtils.toJson(items))
        }
    }

    private fun svgOf(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        val encoded = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        return """
        <svg xmlns="http://www.w3.org/2000/svg"
        xmlns:xlink="http://www.w3.org/1999/xlink"
        width="${bitmap.width}"
        height="${bitmap.height}"
        viewBox="0 0 ${bitmap.width} ${bitmap.height}">
        <image width="${bitmap.width}"
        height="${bitmap.height}"
        xlink:href="data:image/png;base64,${encoded}"/>
        </svg>
        """.trimIndent()
    }
}
