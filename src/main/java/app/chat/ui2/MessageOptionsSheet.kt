/*
 * Shows a bottom sheet of actions for one chat message: copy, share, delete, report, regenerate,
 * longer and shorter. Arguments read in onCreateView decide which optional rows show and which
 * report icon appears. Each row click is forwarded to the listener, and the sheet does not dismiss
 * itself afterwards.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.MessageOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MessageOptionsSheet : BottomSheetDialogFragment() {

    /**
     * The callbacks carry no data, so the listener has to know which message the sheet belongs to.
     */
    interface MessageOptionsListener {
        fun onLongerSelected()
        fun onShorterSelected()
        fun onRegenerateSelected()
        fun onReportSelected()
        fun onShareSelected()
        fun onDeleteSelected()
        fun onCopySelected()
    }

    /**
     * Built on first access; all fifteen lookups must succeed, including the unkept image views,
     * or a NullPointerException names the missing resource.
     */
    private val binding by lazy {
        val root = layoutInflater.inflate(2131624118, null, false)
        // Looks up a required child view, failing with the resource name of the missing one
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val clCopy = findRequired<ConstraintLayout>(2131427710)
        val clLonger = findRequired<ConstraintLayout>(2131427729)
        val clRegenerate = findRequired<ConstraintLayout>(2131427736)
        val clReport = findRequired<ConstraintLayout>(2131427737)
        val clDelete = findRequired<ConstraintLayout>(2131427741)
        val clShare = findRequired<ConstraintLayout>(2131427743)
        val clShorter = findRequired<ConstraintLayout>(2131427744)
        findRequired<ImageView>(2131428312)
        findRequired<ImageView>(2131428345)
        findRequired<ImageView>(2131428350)
        findRequired<ImageView>(2131428371)
        val ivReport = findRequired<ImageView>(2131428373)
        findRequired<ImageView>(2131428380)
        findRequired<ImageView>(2131428389)
        findRequired<ImageView>(2131428390)
        MessageOptionsBinding(
            root as ConstraintLayout,
            clCopy,
            clLonger,
            clRegenerate,
            clReport,
            clDelete,
            clShare,
            clShorter,
            ivReport
        )
    }
    /**
     * When this is null, row clicks do nothing.
     */
    var listener: MessageOptionsListener? = null

    companion object {
        private const val VISIBLE = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back is consumed on both press and release but dismisses only on release, so the
            // default cancel handling never runs.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event?.action == KeyEvent.ACTION_UP) {
                        dismiss()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each flag defaults to false when the arguments or the key are missing, so a sheet
        // without arguments hides longer, shorter and regenerate and shows the report icon.
        val longerShorter = arguments?.getBoolean("key_is_show_longer_shorter") ?: false
        val regenerate = arguments?.getBoolean("key_is_show_regenerate") ?: false
        val isReported = arguments?.getBoolean("key_is_reported") ?: false
        // Longer and shorter share one flag, so they are always shown or hidden together.
        binding.clLonger.visibility = if (longerShorter) VISIBLE else View.GONE
        binding.clShorter.visibility = if (longerShorter) VISIBLE else View.GONE
        binding.clRegenerate.visibility = if (regenerate) VISIBLE else View.GONE
        // Only the icon changes; the same onReportSelected callback fires in either state.
        binding.ivReport.setImageResource(if (isReported) R.drawable.img_undo else R.drawable.img_report)
        // Setup listeners
        binding.clShare.setOnClickListener { listener?.onShareSelected() }
        binding.clLonger.setOnClickListener { listener?.onLongerSelected() }
        binding.clShorter.setOnClickListener { listener?.onShorterSelected() }
        binding.clCopy.setOnClickListener { listener?.onCopySelected() }
        binding.clDelete.setOnClickListener { listener?.onDeleteSelected() }
        binding.clRegenerate.setOnClickListener { listener?.onRegenerateSelected() }
        binding.clReport.setOnClickListener { listener?.onReportSelected() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Only when shown as a dialog does the container around the content view get the
        // background; unlike the image picker, the height is left to the layout.
        if (dialog != null) {
            (view?.parent as? ViewGroup)?.setBackgroundResource(2131100991)
        }
    }
}
