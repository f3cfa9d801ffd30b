/*
 * Shows a list of parcelable results in a bottom sheet that opens expanded at 80% of the screen
 * height. The caller passes the items as a parcelable array list under the key_data argument.
 * onCreateView puts them into an OrganicResultAdapter in a vertical list. Tapping an item
 * navigates to the product filter destination with the item's image URL, its doc id and the filter
 * flag, then dismisses the sheet. The binding is built lazily on first access and shared by
 * onCreateView.
 */
package app.chat.ui2

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.LinearRecyclerBinding
import app.chat.ui.OrganicResultAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.R

class ItemListBottomSheet : BottomSheetDialogFragment() {
    /**
     * Inflates the layout without a parent and checks three required children by numeric id,
     * keeping only the list view. The id variable always holds the id looked up last, so the
     * exception message names the first child that is missing.
     */
    internal val binding : LinearRecyclerBinding by lazy {
        val view = layoutInflater.inflate(
            R.layout.dialog_item_list,
            null,
            false
        )
        var id = 2131428345
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = 2131428961
            val itemList = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (itemList != null) {
                id = 2131429306
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    return@lazy LinearRecyclerBinding(view as LinearLayout, itemList)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back is handled on key-up only, so one press dismisses once; every other key or action
        // returns false and goes to the dialog's default handling.
        dialog.setOnKeyListener { d, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                d.dismiss()
                true
            } else {
                false
            }
        }
        dialog.setOnShowListener {
            // The sheet container can be found only once the dialog is shown, so sizing happens in
            // the show listener. On a 2000 px tall screen the height becomes 1600 px, and
            // STATE_EXPANDED opens the sheet at full size instead of its collapsed peek.
            dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = (resources.displayMetrics.heightPixels * 0.8).toInt()
                }
                BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // With no arguments or no key_data list, the list gets no adapter and the root is returned
        // empty.
        arguments?.getParcelableArrayList<Parcelable>("key_data")?.let { products ->

            binding.itemList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = OrganicResultAdapter().apply {
                    items = products
                    onItemClick = { item ->
                        findNavController().navigate(
                            R.id.product_filter,
                            bundleOf(
                                ProductFilterFragment.KEY_IMAGE_URL to item.imgUrl,
                                ProductFilterFragment.KEY_PRODUCT_ID to item.docId,
                                ProductFilterFragment.KEY_IS_FILTER to true,
                            )
                        )
                        this@ItemListBottomSheet.dismiss()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            // Sets a background resource on the view's parent each time the fragment starts.
            val bottomSheet = view?.parent as? ViewGroup
            bottomSheet?.setBackgroundResource(2131100991)
        }
    }
}
