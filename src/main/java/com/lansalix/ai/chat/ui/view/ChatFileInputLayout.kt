/*
 * Builds the file-upload variant of the chat input bar. It holds at most one chosen File and a
 * right-side state of init, done or loading, which decides which of the send, delete and loading
 * views are shown. Tapping the bar asks the host to pick a file only in the init state. The host
 * passes the result to setChooseFile, which moves to done, and the send button then hands the file
 * back through onSendListener. setRightState is the single place that switches these views, and
 * each switch ends by recomputing the send button's alpha through setLoading.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import app.ui.binding.ChatFileInputBinding
import java.io.File

class ChatFileInputLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // Inflates the layout and binds every required child, failing on the first missing one
    private val binding: ChatFileInputBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_chat_file_input, this, false)
        addView(view)
        // id tracks the current lookup, so the thrown message names the first required child that
        // returned null.
        var id = R.id.bgLoading
        val bgLoading = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as View?
        if (bgLoading != null) {
            id = R.id.clChat
            val clChat = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?
            if (clChat != null) {
                id = R.id.ivChatDelete
                val ivChatDelete = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                if (ivChatDelete != null) {
                    id = R.id.ivFile
                    val ivFile = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                    if (ivFile != null) {
                        id = R.id.ivLeft
                        val ivLeft = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                        if (ivLeft != null) {
                            id = R.id.ivSend
                            val ivSend = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                            if (ivSend != null) {
                                id = R.id.lavLoading
                                val lavLoading = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LottieAnimationView?
                                if (lavLoading != null) {
                                    id = R.id.tvFile
                                    val tvFile = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                    if (tvFile != null) {
                                        return@run ChatFileInputBinding(
                                            view as ConstraintLayout, bgLoading, clChat, ivChatDelete, ivFile,
                                            ivLeft, ivSend, lavLoading, tvFile
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    var onLeftClickedListener: (() -> Unit)? = null
    var onChooseFileClickedListener: (() -> Unit)? = null
    var onSendListener: ((File) -> Unit)? = null
    @JvmField
    internal var sending = false
    /**
     * Starts at -1, outside the three constants, so the equality check never skips the first
     * setRightState call with a valid state.
     */
    @get:JvmName("rightStateValue") @set:JvmName("setRightStateValue")
    var rightState = -1
    @get:JvmName("chooseFileValue") @set:JvmName("setChooseFileValue")
    var chooseFile: File? = null

    fun reset() {
        // The file is cleared before setRightState(INIT) runs, so that branch hides the delete
        // button; the label goes back to the choose prompt at half opacity.
        chooseFile = null
        binding.ivFile.setImageResource(R.drawable.ic_file_upload)
        binding.tvFile.alpha = 0.5f
        binding.tvFile.setText(R.string.choose_file)
        setRightState(RIGHT_STATE_INIT)
    }

    fun getChooseFile(): File? {
        return chooseFile
    }

    fun getRightState(): Int {
        return rightState
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.ivLeft.setOnClickListener {
            // The selection is wiped before the host is notified.
            reset()
            onLeftClickedListener?.invoke()
        }
        binding.ivSend.setOnClickListener {
            // With no chosen file the tap returns early and the listener is not called.
            onSendListener?.invoke(chooseFile ?: return@setOnClickListener)
        }
        binding.clChat.setOnClickListener {
            // Taps while in the done or loading state are ignored.
            if (rightState == RIGHT_STATE_INIT) {
                onChooseFileClickedListener?.invoke()
            }
        }
        binding.ivChatDelete.setOnClickListener {
            // reset drops the file first, so the INIT branch hides the delete button, and it
            // returns the icon and label to the choose prompt.
            reset()
        }
    }

    fun setChooseFile(file: File) {
        chooseFile = file
        binding.tvFile.text = file.name
        // The same PDF icon is shown whatever the file's type.
        binding.ivFile.setImageResource(R.drawable.ic_pdf_file)
        binding.tvFile.alpha = 1f
        setRightState(RIGHT_STATE_DONE)
    }

    fun setPremium(premium: Boolean) {
    }

    fun setFirstDone(done: Boolean) {
        // GONE removes the left button's space until done is true.
        binding.ivLeft.visibility = if (done) VISIBLE else GONE
    }

    fun setLoading(loading: Boolean?) {
        if (loading != null) {
            Constants.invokeChatFragmentMethod(context) { }
        }
        // Full alpha only when sending is false and the state is DONE; for example, INIT gives
        // 0.2. The loading argument does not affect the alpha.
        binding.ivSend.alpha = if (!sending && rightState == RIGHT_STATE_DONE) 1.0f else 0.2f
    }

    fun setRightState(int: Int) {
        // A repeated state returns here, and any value other than 0, 1 or 2 falls through the
        // check below and leaves everything unchanged.
        if (int == rightState) return
        if (int in listOf(RIGHT_STATE_INIT, RIGHT_STATE_DONE, RIGHT_STATE_LOADING)) {
            rightState = int
            when (rightState) {
                RIGHT_STATE_INIT -> {
                    binding.ivSend.visibility = VISIBLE
                    binding.bgLoading.visibility = GONE
                    binding.lavLoading.visibility = GONE
                    binding.ivSend.setImageResource(R.drawable.ic_upload)
                    binding.lavLoading.cancelAnimation()

                    // In INIT the delete button is shown only while a file is still held.
                    binding.ivChatDelete.visibility = if (chooseFile == null) GONE else VISIBLE
                }

                RIGHT_STATE_DONE -> {
                    binding.ivChatDelete.visibility = VISIBLE
                    binding.ivSend.visibility = VISIBLE
                    binding.bgLoading.visibility = GONE
                    binding.lavLoading.visibility = GONE
                    binding.ivSend.setImageResource(R.drawable.ic_upload)
                    binding.ivSend.alpha = 1.0f
                    binding.lavLoading.cancelAnimation()
                }
                else -> {
                    binding.ivChatDelete.visibility = GONE
                    // INVISIBLE keeps the send button's layout space, unlike GONE, while the
                    // loading background and animation are shown.
                    binding.ivSend.visibility = INVISIBLE
                    binding.bgLoading.visibility = VISIBLE
                    binding.lavLoading.visibility = VISIBLE
                    binding.lavLoading.playAnimation()
                }
            }
            // Every accepted change ends by recomputing the send alpha: DONE gives 1.0 and INIT
            // gives 0.2, and in LOADING the value is set on a hidden button.
            setLoading(null)
        }
    }


    companion object {
        internal const val DEFAULT_FLAG = 0
        /**
         * These three values are the only ones setRightState accepts.
         */
        internal const val RIGHT_STATE_INIT = 0
        internal const val RIGHT_STATE_DONE = 1
        internal const val RIGHT_STATE_LOADING = 2
    }
}
