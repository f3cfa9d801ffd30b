/*
 * Views of layout_chat_input that ChatInputLayout finds once in init: the edit field and its
 * frame, the action buttons, the thinking and web-search switches, the auto-photo strip, the file
 * upload row and the stub of the scene input. The container is the input layout itself and is the
 * root.
 */
package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class LayoutChatInputBinding(
    val container: ViewGroup,
    val editText: EditText,
    val fl_chat_edit: ConstraintLayout,
    val addButton: ImageView,
    val clearIcon: ImageView,
    val clearInputButton: ImageView,
    val voiceSelectedButton: ImageView,
    val deletePhotoButton: ImageView,
    val interruptButton: ImageView,
    val microphoneButton: ImageView,
    val photoPreview: ImageFilterView,
    val scanButton: ImageView,
    val sendButton: ImageView,
    val thinkingIcon: ImageView,
    val thinkingBadge: ImageView,
    val webSearchIcon: ImageView,
    val autoPhotos: PhotosScrollBinding,
    val photoEditLayout: RelativeLayout,
    val thinkingLayout: LinearLayout,
    val fileUpload: FileUploadBinding,
    val webSearchLayout: LinearLayout,
    val voiceRightLayout: FrameLayout,
    val sceneInputStub: ViewStub,
    val counterText: TextView,
    val thinkingTitle: TextView,
    val webSearchTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = container
}
