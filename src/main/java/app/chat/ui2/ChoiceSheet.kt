/*
 * Shows a bottom sheet listing strings in a RecyclerView, with the row at selectedIndex
 * highlighted, and passes row taps to the sheet's listener. The caller fills items and sets
 * selectedIndex before the view is created, because onCreateView copies selectedIndex into a new
 * ChoiceAdapter and submits items then. Taps go from the row's click listener to
 * ChoiceAdapter.listener and then to the sheet's listener. The sheet's listener is read only at
 * tap time, so it may be set after the sheet is shown. The back key is consumed, so the sheet
 * stays open when back is pressed.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintTextBinding
import app.binding.RecyclerLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.R

class ChoiceSheet : BottomSheetDialogFragment() {

    /**
     * Inflated once, with no parent, on first access. It throws NullPointerException naming the
     * resource when the recycler view child is missing from the layout.
     */
    internal val binding: RecyclerLayoutBinding by lazy {
        val view = layoutInflater.inflate(2131624144, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131428900)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131428900)
            )
        RecyclerLayoutBinding(view as ConstraintLayout, recyclerView)
    }

    /**
     * Read once, by submitList in onCreateView; changes made afterwards are not passed to the
     * adapter again.
     */
    val items = ArrayList<String>()

    var adapter: ChoiceAdapter? = null

    var listener: OnItemClickListener? = null

    /**
     * Copied into the adapter when the view is created, so a later change here does not move the
     * highlight.
     */
    var selectedIndex: Int = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface OnItemClickListener {
        fun onItemClicked(position: Int, item: String)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheet_Common)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returns true for both the down and up events of the back key, so the dialog never
        // handles back; every other key returns false and is handled as usual.
        dialog.setOnKeyListener { _, keycode, event ->
            event.keyCode == KeyEvent.KEYCODE_BACK
        }
        dialog.setOnShowListener {

        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val linearLayoutManager = LinearLayoutManager(context)

        // The adapter's listener calls through to this sheet's listener as it is at click time,
        // and does nothing while that listener is null.
        adapter = ChoiceAdapter(selectedIndex).apply {
            this.listener = object : ChoiceAdapter.ItemClickListener {
                override fun onItemClicked(position: Int, item: String) {
                    this@ChoiceSheet.listener?.onItemClicked(position, item)
                }

            }
            submitList(items)
        }
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = this@ChoiceSheet.adapter
        }
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Clears the background of the view's parent container to transparent, once the dialog
            // exists and the view is attached.
            val parentGroup = view?.parent as? ViewGroup
            parentGroup?.setBackgroundResource(R.color.transparent)
        }
    }

    /**
     * Only the row whose bound position equals selectedIndex gets the highlighted background; all
     * other rows get a transparent one.
     */
    class ChoiceAdapter(var selectedIndex: Int) :
        ListAdapter<String, RecyclerView.ViewHolder>(ItemDiffCallback()) {

        var listener: ItemClickListener? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflating against the parent with attachToRoot false keeps the parent's layout
            // params; the RecyclerView attaches the row itself.
            val view = android.view.LayoutInflater.from(parent.context).inflate(2131624225, parent, false)
            val titleText = ViewBindings.findChildViewById<TextView>(view, 2131429405)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131429405)
                )
            return ItemViewHolder(
                ConstraintTextBinding(view as ConstraintLayout, titleText)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            when (holder) {
                is ItemViewHolder -> {
                    holder.binding.let { binding ->
                        binding.titleText.text = item
                        if (selectedIndex == position) {
                            binding.rootLayout.setBackgroundResource(R.drawable.bg_black_item)
                        } else {
                            binding.rootLayout.setBackgroundResource(R.color.transparent)
                        }
                        // The lambda captures the position from bind time, so a row that moves
                        // without being rebound reports its old position.
                        binding.rootLayout.setOnClickListener {
                            listener?.onItemClicked(position, item)
                        }
                    }
                }
            }
        }

        inner class ItemViewHolder(val binding: ConstraintTextBinding) :
            RecyclerView.ViewHolder(binding.rootLayout)

        /**
         * Both checks use string equality, so equal strings count as the same row. For example,
         * going from ["A","B"] to ["B","A"] is applied as a move, not as a rebind.
         */
        class ItemDiffCallback : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

        }

        interface ItemClickListener {
            fun onItemClicked(position: Int, item: String)
        }


    }


}
