/*
 * Shows a text-input dialog with confirm, close and cancel controls that report to an
 * InputListener and then dismiss. The binding is built lazily on first access. onCreateView wires
 * the controls, prefills the field from the "key_hint_title" argument and starts with confirm
 * disabled. A text watcher given this fragment can then toggle confirm through setSendEnabled.
 * onStart makes the dialog non-cancelable, clears its window background and sizes it to six
 * sevenths of the screen width.
 */
package com.lansalix.ai.chat.ui.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.FragmentInputBinding
import app.chat.support.KeyboardHelper
import app.chat.ui2.DismissOnBackKeyListener3
import app.chat.ui2.InputTextWatcher2
import com.lansalix.ai.chat.R

class InputDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // 输入完成回调
    var listener: InputListener? = null

    //  输入框界面回调
    interface InputListener {
        // 点击确认
        fun onConfirm(text: String)

        // 点击取消
        fun onCancel()
    }

    private val loadingDialogLazy by lazy { KeyboardHelper(requireContext()) }

    /**
     * Each required child is looked up in turn, with missingId updated first so the exception
     * names the first missing view. The last TextView is required but is not stored in the
     * binding.
     */
    private val bindingLazy: FragmentInputBinding by lazy {
        val view = layoutInflater.inflate(2131624148, null, false)
        var missingId = 2131427873
        val divider = ViewBindings.findChildViewById<View>(view, 2131427873)
        if (divider != null) {
            missingId = 2131427972
            val input = ViewBindings.findChildViewById<EditText>(view, 2131427972)
            if (input != null) {
                missingId = 2131428315
                val close = ViewBindings.findChildViewById<ImageView>(view, 2131428315)
                if (close != null) {
                    missingId = 2131429342
                    val cancel = ViewBindings.findChildViewById<TextView>(view, 2131429342)
                    if (cancel != null) {
                        missingId = 2131429368
                        val confirm = ViewBindings.findChildViewById<TextView>(view, 2131429368)
                        if (confirm != null) {
                            missingId = 2131429480
                            if (ViewBindings.findChildViewById<TextView>(view, 2131429480) != null) {
                                return@lazy FragmentInputBinding(
                                    view as RelativeLayout, divider, input, close, cancel, confirm
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Public view of the lazy binding. The first read, whether from here or from another holder of
     * this fragment, inflates the layout.
     */
    val binding: FragmentInputBinding get() = bindingLazy

    /**
     * 设置完成按钮启用状态
     */
    fun setSendEnabled(enabled: Boolean) {
        // Clickability is toggled along with the styling, so a disabled confirm button ignores
        // taps rather than only looking greyed out.
        binding.tvConfirm.isClickable = enabled
        if (enabled) {
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_input_btn_enabled)
            binding.tvConfirm.setTextColor(requireContext().resources.getColor(R.color.color_39BBC6))
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_input_btn_disabled)
            binding.tvConfirm.setTextColor(requireContext().resources.getColor(R.color.color_39BBC6_alpha_30))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DismissOnBackKeyListener3(dialog, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Focus is requested 100 ms later, after the view has had time to attach.
        binding.etInput.postDelayed({
            binding.etInput.requestFocus()
        }, 100)


        binding.tvConfirm.setOnClickListener {
            // A null text becomes an empty string, and surrounding spaces are trimmed before the
            // listener sees it. With no listener, the dialog still closes.
            val input = binding.etInput.text?.toString()?.trim() ?: ""
            listener?.onConfirm(input)
            dismiss()
        }

        // This must come after setOnClickListener, which makes a view clickable again and would
        // undo a disabled state set earlier.
        setSendEnabled(false)


        // 监听输入框内容变化
        binding.etInput.addTextChangedListener(InputTextWatcher2(this))


        // 取消按钮
        binding.ivClose.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        // The argument fills in real text, not a hint. It is set after the watcher is attached, so
        // the watcher sees the prefilled value. An absent argument gives an empty field.
        val hint = arguments?.getString("key_hint_title").orEmpty()
        binding.etInput.setText(hint)
        // Puts the cursor after the prefilled text.
        binding.etInput.setSelection(binding.etInput.length())

        binding.tvCancel.setOnClickListener {
            // Like ivClose, this path calls listener.onCancel and dismisses.
            onCancel(requireDialog())
            listener?.onCancel()
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.also { dialog ->
            dialog.setCancelable(false)
            val wm = dialog.window
            // A ColorDrawable of 0 is fully transparent, so only the layout's own background
            // shows.
            wm?.run { setBackgroundDrawable(ColorDrawable(DEFAULT_FLAG)) }

            // 获取屏幕尺寸
            val outMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
            val width = outMetrics.widthPixels
            // Integer division happens first: a 1080-pixel-wide screen gives 1080 / 7 = 154, then
            // 154 * 6 = 924 pixels.
            val dialogWidth = width / 7 * 6

            dialog.window?.also { window ->
                val params = window.attributes
                params.width = dialogWidth
                window.attributes = params
            }
        }
    }


}
