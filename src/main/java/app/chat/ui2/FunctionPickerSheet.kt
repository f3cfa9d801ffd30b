/*
 * A bottom sheet that shows a two-column grid backed by a ToneAdapter, with tone selection routed
 * to ToneSelectHandler. The binding is inflated lazily on first access, so onCreateView and
 * SheetShowListener2 work on the same view tree. The show listener expands the sheet fully once
 * the dialog appears, and onStart sets a background on the sheet's container. Callers assign
 * selectListener before showing the sheet, as ChatActionClickListener does.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.chat.ui.ChatMessageItem
import app.chat.ui.ToneAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FunctionPickerBinding
import listeners.ChatClickListener

class FunctionPickerSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Binds the sheet layout, failing on the first required view that is missing
    val binding: FunctionPickerBinding by lazy {
        // Inflated with no parent; the sheet's container only becomes its parent after
        // onCreateView returns binding.root.
        val view = layoutInflater.inflate(2131624154, null, false)
        // id always holds the view currently being looked up, so the exception below names the
        // first one that was not found.
        var id = 2131428345
        if (ViewBindings.findChildViewById<ImageView>(view, 2131428345) != null) {
            id = 2131428970
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131428970)
            if (recyclerView != null) {
                id = 2131429451
                val tvClose = ViewBindings.findChildViewById<TextView>(view, 2131429451)
                if (tvClose != null) {
                    id = 2131429480
                    // These two TextViews are only checked for presence; the binding keeps just
                    // the root, the RecyclerView and tvClose.
                    if (ViewBindings.findChildViewById<TextView>(view, 2131429480) != null) {
                        id = 2131429482
                        if (ViewBindings.findChildViewById<TextView>(view, 2131429482) != null) {
                            return@lazy FunctionPickerBinding(view as ConstraintLayout, recyclerView, tvClose)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    lateinit var adapter: ToneAdapter
    /**
     * Assigned by the caller before show(), as in ChatActionClickListener.
     */
    var selectListener: ((ChatMessageItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017475)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener(DismissOnBackKeyListener2(this, 3))
            // Attached while the dialog is being created, before it is shown, so the listener is
            // in place for the first display.
            setOnShowListener(SheetShowListener2(this@FunctionPickerSheet))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val recyclerView = binding.recyclerView
        // A new adapter is made on each onCreateView, and reading the lateinit field before this
        // point throws.
        adapter = ToneAdapter().apply { onToneSelected = ToneSelectHandler(this@FunctionPickerSheet) }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        binding.tvClose.setOnClickListener(ChatClickListener(this, 22))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // view?.parent is the container holding the inflated root; if it is missing or not a
            // ViewGroup, the safe cast gives null and the styling is skipped.
            val bottomSheet = view?.parent as? ViewGroup
            bottomSheet?.setBackgroundResource(2131100991)
        }
    }
}
