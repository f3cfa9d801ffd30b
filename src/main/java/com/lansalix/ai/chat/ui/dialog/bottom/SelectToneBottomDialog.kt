/*
 * Offers chat tones in a two-column grid inside a bottom sheet. Tapping a tone selects it and
 * redraws the two rows; the save button stores it, reports it through onToneSelected and closes
 * the sheet. inflate2 verifies the
 * child views, and release creates the ToneAdapter, keeps it in the adapter field and attaches it
 * with the grid layout.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChatTone
import app.adapter.ToneAdapter
import app.billing.listeners2.BillingClickListener
import app.ui.binding.DialogBottomSelectToneBinding
import app.ui.listener.ToneChangeListener
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import views.ViewLookup
/**
 * switch tone
 *
 */
class SelectToneBottomDialog : BaseBottomDialog<DialogBottomSelectToneBinding>() {

    /**
     * Called with the tapped tone before dismiss; when left null, a tap only closes the dialog.
     */
    @JvmField
    var onToneSelected: ((ChatTone) -> Unit)? = null

    lateinit var adapter: ToneAdapter

    override fun inflate2(inflater: LayoutInflater): DialogBottomSelectToneBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_select_tone, null, false)
        // id follows each lookup, so a missing view is reported by its own resource name.
        var id = R.id.iv_line
        if (ViewLookup.findChildViewById<ImageView>(id, view) != null) {
            id = R.id.rv_tone
            val rvTone = ViewLookup.findChildViewById<RecyclerView>(id, view)
            if (rvTone != null) {
                id = R.id.tv_save
                val tvSave = ViewLookup.findChildViewById<TextView>(id, view)
                if (tvSave != null) {
                    id = R.id.tv_title
                    if (ViewLookup.findChildViewById<TextView>(id, view) != null) {
                        id = R.id.tv_tone
                        val tvTone = ViewLookup.findChildViewById<TextView>(id, view)
                        if (tvTone != null) {
                            // iv_line and tv_title are checked but not bound.
                            return DialogBottomSelectToneBinding(view as ConstraintLayout, rvTone, tvSave, tvTone)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        binding.apply {
            rvTone.apply {
                adapter = ToneAdapter().apply {
                    toneListener = ToneChangeListener(this@SelectToneBottomDialog)
                    // Inside rvTone.apply, a bare adapter means the RecyclerView's property, so
                    // the dialog's field needs the qualified this.
                    this@SelectToneBottomDialog.adapter = this
                }
                layoutManager = GridLayoutManager(requireContext(), 2)
            }
            // Save stores the selected tone under key_tone, reports it and closes the sheet.
            tvSave.setOnClickListener(BillingClickListener(this@SelectToneBottomDialog, 1))
        }
    }

}
