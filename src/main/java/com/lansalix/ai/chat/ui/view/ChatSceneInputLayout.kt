/*
 * Hosts three alternative chat inputs (default, link and file) inside one FrameLayout and shows
 * exactly one at a time, chosen by currentMode and by whether the upload step is finished.
 * showDefaultInput, showFileInput and showLinkInput are the only writers of uploadDone, and
 * getEditText, showKeyboard, setIsPremium and setUploadError read currentMode and uploadDone to
 * pick the child that should react. Activity-result launchers are registered in the constructor
 * when the context is an AppCompatActivity. Click routing is wired in onFinishInflate, so it runs
 * only when the view is inflated from XML. Callers set currentMode before calling the show and set
 * methods that depend on it.
 */
package com.lansalix.ai.chat.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity

import databinding.ChatSceneInputBinding

import app.callbacks.ChatSceneActions

import app.chat.upload.AssistantMode
import app.chat.upload.desc

import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.tencent.mmkv.MMKV

import app.chat.floatwindow.ActionCallback
import app.chat.floatwindow.UploadRouteAction
import app.chat.floatwindow.ScanResultCallback2
import app.chat.floatwindow.PhotoSelectTask
import app.chat.floatwindow.FilePickCallback

import androidx.activity.result.contract.ActivityResultContracts.OpenDocument

import java.io.File

import app.chat.support.KeyboardHelper

@SuppressLint("SetTextI18n")
class ChatSceneInputLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  
  /**
   * Inflated with attachToRoot false and then added in init, so binding.root becomes the only
   * child of this FrameLayout.
   */
  val binding = ChatSceneInputBinding.inflate(
    LayoutInflater.from(context),
    this,
    false
  )
  
  init {
    addView(binding.root)
  }
  
  @set:JvmName("setScanFileListenerValue")
  var scanFileListener: ((String) -> Unit)? = null
  /**
   * Receives true when the default input is shown and false when the file or link input replaces
   * it.
   */
  private var leftClickListener: ((Boolean) -> Unit)? = null
  @set:JvmName("setCloseSceneListenerValue")
  var closeSceneListener: (() -> Unit)? = null
  /**
   * Kept here as well as forwarded to the child inputs, so outside code can read it back through
   * onShowKeyboardPreListener.
   */
  private var showKeyboardPreListener: (() -> Unit)? = null
  
  /**
   * Modes that always type into the default input. PDF is not listed and is checked separately
   * wherever the upload state matters.
   */
  private val defaultModes = listOf(
    AssistantMode.LanguageTeacher,
    AssistantMode.SocialMedia,
    AssistantMode.WritingAssistant,
    AssistantMode.RealTimeQA,
    AssistantMode.MathMaster
  )
  
  /**
   * Modes that go through the link input before chatting in the default input.
   */
  private val linkModes = listOf(
    AssistantMode.Web,
    AssistantMode.YouTuBe
  )

  /** The default-input and link scenes, under the names ChatScene reads them by. */
  val scanScenes: List<AssistantMode>
    get() = defaultModes

  val linkScenes: List<AssistantMode>
    get() = linkModes

  /**
   * ChatScene's name for uploadDone: it sets it back to true when it closes a scene, the value it
   * starts with and the one showDefaultInput sets (SceneInputController.resetScene ends there too).
   */
  var isCleared: Boolean
    get() = uploadDone
    set(value) {
      uploadDone = value
    }
  
  /**
   * True while the default input is shown. Only showDefaultInput sets it, and only showFileInput
   * and showLinkInput clear it.
   */
  var uploadDone = true
    
    private set
  
  /**
   * A null or unlisted mode makes getEditText return null and showKeyboard do nothing. It also
   * makes showDefaultInput keep the old title and fall back to the scan icon.
   */
  var currentMode: AssistantMode? = null
    set(value) {
      field = value
      fileType = value
    }

  /**
   * currentMode and the binding under the names the Java upload handlers read as fields
   * (UploadDoneHandler, UploadCallbacks: fileType, fileSource.pickFileLayout.getChooseFile()).
   */
  @JvmField
  var fileType: AssistantMode? = null

  @JvmField
  val fileSource: ChatSceneInputBinding = binding
  
  @JvmField
  var selectPhotoDialog: SelectPhotoBottomDialog? = null
  
  /**
   * Registered at construction, because the Activity Result API requires registration before the
   * activity is started. It is null when the context is not an AppCompatActivity, and then
   * RecognizePhotoCallback launches nothing.
   */
  val recognizeLauncher =
    (context as? AppCompatActivity)?.registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
      ScanResultCallback2(this, context)
    )
  
  /**
   * Same registration rule as recognizeLauncher. MathScanPhotoCallback uses this launcher.
   */
  val mathScanLauncher =
    (context as? AppCompatActivity)?.registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
      // The math scan's text (key_data) goes to the scene's scan listener, as app.ui.handlers.ActivityResultHandler's
      // kind for this layout does (that file's other kind does not compile yet).
      ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
          scanFileListener?.invoke(result.data?.getStringExtra("key_data") ?: "")
        }
      }
    )
  
  val onShowKeyboardPreListener: (() -> Unit)?
    get() = showKeyboardPreListener
  
  /**
   * Returns the text field the user is currently typing into. With Web and uploadDone false, it
   * returns the link input's etChat; after showDefaultInput, it returns the default etChat. PDF
   * always yields the default etChat, even while the file input is shown.
   */
  fun getEditText(): EditText? {
    val mode = currentMode
    return when {
      defaultModes.contains(mode) || mode == AssistantMode.PDF -> binding.defaultChatInput.etChat
      
      linkModes.contains(mode) -> {
        if (uploadDone) {
          binding.defaultChatInput.etChat
        } else {
          binding.linkChatInput.etChat
        }
      }
      
      else -> null
    }
  }
  
  /** The scene header's texts: the scene's name, and in the upload and link stages its description. */
  private val AssistantMode.title: CharSequence
    get() = context.getString(titleRes)

  private val AssistantMode.uploadTitle: CharSequence
    get() = title

  private val AssistantMode.uploadDesc: CharSequence
    get() = if (desc != 0) context.getString(desc) else ""

  /**
   * Returns to normal chatting: marks the upload done, restores the mode title without the
   * description and configures the default input's buttons.
   */
  fun showDefaultInput() {
    uploadDone = true
    leftClickListener?.invoke(true)
    currentMode?.let {
      binding.tvScene.text = it.title
      binding.tvSceneDesc.visibility = View.GONE
    }
    
    // The MMKV flag stored under key_show_upload_new is passed on only in link and PDF modes.
    val showFreeCount = MMKV.j()
      .c("key_show_upload_new", true)
    
    // Picks the left icon and the center flag. YouTuBe gives ic_link_upload with the stored flag,
    // MathMaster gives ic_chat_math with false, and LanguageTeacher falls to ic_chat_scan with
    // false.
    val (left, center) = when {
      currentMode in linkModes -> R.drawable.ic_link_upload to showFreeCount
      
      currentMode == AssistantMode.PDF -> R.drawable.ic_file_upload to showFreeCount
      
      currentMode == AssistantMode.MathMaster -> R.drawable.ic_chat_math to false
      
      else -> R.drawable.ic_chat_scan to false
    }
    
    binding.defaultChatInput.updateNewButton(left, center)
    binding.defaultChatInput.visibility = View.VISIBLE
    binding.linkChatInput.visibility = View.GONE
    binding.fileChatInput.visibility = View.GONE
    binding.defaultChatInput.showKeyboard()
  }
  
  /**
   * Unlike showLinkInput, this also hides the keyboard tied to the default etChat and fires the
   * speech-layout hide callback, so neither stays over the file input.
   */
  fun showFileInput() {
    uploadDone = false
    leftClickListener?.invoke(false)
    binding.defaultChatInput.visibility = View.GONE
    binding.linkChatInput.visibility = View.GONE
    binding.fileChatInput.visibility = View.VISIBLE
    // softKeyboardHelper stays null until setSoftKeyboardHelper is called, and until then no hide
    // happens here.
    binding.defaultChatInput.softKeyboardHelper?.hideKeyboard(binding.defaultChatInput.binding.etChat)
    binding.defaultChatInput.onHideSpeechLayout?.invoke()
    // Switches the header to the mode's upload texts. showDefaultInput later restores the title
    // and hides the description again.
    currentMode?.let {
      binding.tvScene.text = it.uploadTitle
      binding.tvSceneDesc.text = it.uploadDesc
      binding.tvSceneDesc.visibility = View.VISIBLE
    }
  }
  
  fun showLinkInput() {
    uploadDone = false
    leftClickListener?.invoke(false)
    binding.defaultChatInput.visibility = View.GONE
    binding.linkChatInput.visibility = View.VISIBLE
    binding.fileChatInput.visibility = View.GONE
    binding.linkChatInput.showKeyboard()
    currentMode?.let {
      binding.tvScene.text = it.uploadTitle
      binding.tvSceneDesc.text = it.uploadDesc
      binding.tvSceneDesc.visibility = View.VISIBLE
    }
  }
  
  /**
   * In PDF mode the keyboard opens only after the upload is done, because the file input has no
   * field for it here. A null or unlisted mode does nothing.
   */
  fun showKeyboard() {
    val mode = currentMode
    when {
      defaultModes.contains(mode) -> binding.defaultChatInput.showKeyboard()
      
      linkModes.contains(mode) -> if (uploadDone) {
        binding.defaultChatInput.showKeyboard()
      } else {
        binding.linkChatInput.showKeyboard()
      }
      
      mode == AssistantMode.PDF -> if (uploadDone) {
        binding.defaultChatInput.showKeyboard()
      }
    }
  }
  
  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.ivCloseScene.setOnClickListener {
      closeSceneListener?.invoke()
    }
    // The left button on both the link and the file input leads back to the default input.
    binding.linkChatInput.onLeftClickedListener = {
      showDefaultInput()
    }
    binding.fileChatInput.onLeftClickedListener = {
      showDefaultInput()
    }
    
    (context as? AppCompatActivity)?.let { activity ->
      val selectPhotoTask = PhotoSelectTask(0, this, activity)
      
      val callback = ChatSceneActions(2, this, activity)
      
      // This launcher lives only inside chooseFileAction, which is the file input's choose-file
      // handler.
      val scanPdfLauncher =
        activity.registerForActivityResult(
          OpenDocument(),
          FilePickCallback(this)
        )
      val chooseFileAction = ActionCallback(0, scanPdfLauncher, this)
      
      val uploadRouteAction = UploadRouteAction(
          this,
          selectPhotoTask,
          callback
        )
      binding.defaultChatInput.onLeftClickedListener = { uploadRouteAction.invoke() }
      
      binding.fileChatInput.onChooseFileClickedListener = { chooseFileAction.invoke() }
    }
  }
  
  fun setCloseSceneListener(listener: () -> Unit) {
    closeSceneListener = listener
  }
  
  fun setHideSpeechLayout(listener: () -> Unit) {
    binding.defaultChatInput.onHideSpeechLayout = listener
  }
  
  /**
   * The same listener goes to the default and link inputs. The file input gets none.
   */
  fun setInputChanged(listener: (String) -> Unit) {
    binding.defaultChatInput.onInputChangedListener = listener
    binding.linkChatInput.onInputChangedListener = listener
  }
  
  /**
   * Only the input belonging to currentMode is updated. PDF or null mode changes nothing, so call
   * this after currentMode is set.
   */
  fun setIsPremium(premium: Boolean) {
    val mode = currentMode
    when {
      defaultModes.contains(mode) -> binding.defaultChatInput.setPremium(premium)
      
      linkModes.contains(mode) -> binding.linkChatInput.setPremium(premium)
    }
  }
  
  fun setLeftClickListener(listener: (Boolean) -> Unit) {
    leftClickListener = listener
  }
  
  fun setMicrophoneClickedListener(listener: () -> Unit) {
    binding.defaultChatInput.onMicrophoneClickedListener = listener
  }
  
  /**
   * Forwarded to both text inputs and also stored for onShowKeyboardPreListener.
   */
  fun setOnShowKeyboardPreListener(listener: () -> Unit) {
    binding.defaultChatInput.onShowKeyboardPreListener = listener
    binding.linkChatInput.onShowKeyboardPreListener = listener
    showKeyboardPreListener = listener
  }
  
  fun setScanFileListener(listener: (String) -> Unit) {
    scanFileListener = listener
  }
  
  fun setSendFileListener(listener: (File) -> Unit) {
    binding.fileChatInput.onSendListener = listener
  }
  
  /**
   * Text from either text input reaches the same listener. Files go through setSendFileListener
   * instead.
   */
  fun setSendListener(listener: (String) -> Unit) {
    binding.defaultChatInput.onSendListener = listener
    binding.linkChatInput.onSendListener = listener
  }
  
  /**
   * Only the link input receives this hook. It gets the text paired with a callback and returns a
   * Boolean.
   */
  fun setSendPreListener(listener: (Pair<String, (String) -> Unit>) -> Boolean) {
    binding.linkChatInput.onSendPreListener = listener
  }
  
  fun setSoftKeyboardHelper(softKeyboardHelper: KeyboardHelper) {
    binding.defaultChatInput.softKeyboardHelper = softKeyboardHelper
  }
  
  /**
   * While the speech layout is shown, the voice button shows the keyboard icon; otherwise it shows
   * the voice icon.
   */
  fun setSpeechInputLayoutShow(show: Boolean) {
    val inputBinding = binding.defaultChatInput.binding
    if (show) {
      inputBinding.ivVoice.setImageResource(R.drawable.ic_chat_keyboard)
      return
    }
    inputBinding.ivVoice.setImageResource(R.drawable.ic_chat_voice)
  }
  
  /**
   * Sets right state 1 on the file input in PDF mode and on the link input in link modes. Any
   * other mode leaves both unchanged.
   */
  fun setUploadError(state: Int) {
    val mode = currentMode
    when {
      mode == AssistantMode.PDF -> binding.fileChatInput.setRightState(1)
      
      linkModes.contains(mode) -> binding.linkChatInput.rightState = 1
    }
  }
  
  /**
   * Closes the dialog stored in layout.selectPhotoDialog, not the one passed in, and starts
   * RecognizeActivity with the photo path under key_path through recognizeLauncher.
   */
  class RecognizePhotoCallback(
    private val layout: ChatSceneInputLayout,
    private val dialog: SelectPhotoBottomDialog,
  ) : SelectPhotoBottomDialog.OnPhotoSelectedListener {
    override fun onPhotoSelected(
      path: String,
      action: String,
    ) {
      // dismissAllowingStateLoss does not throw if the activity state has already been saved.
      layout.selectPhotoDialog?.dismissAllowingStateLoss()
      layout.recognizeLauncher?.launch(
        Intent(dialog.context, RecognizeActivity::class.java).apply {
          putExtra(
            "key_path",
            path
          )
        }
      )
    }
  }
  
  /**
   * Same flow as RecognizePhotoCallback, but it opens MathScanActivity through mathScanLauncher.
   */
  class MathScanPhotoCallback(
    private val layout: ChatSceneInputLayout,
    private val activity: AppCompatActivity,
  ) : SelectPhotoBottomDialog.OnPhotoSelectedListener {
    override fun onPhotoSelected(
      path: String,
      action: String,
    ) {
      layout.selectPhotoDialog?.dismissAllowingStateLoss()
      layout.mathScanLauncher?.launch(
        Intent(
          activity,
          MathScanActivity::class.java
        ).putExtra(
          "key_path",
          path
        )
      )
    }
  }
  
  companion object {
    const val SCENE_ID_NONE = 0
  }
}
