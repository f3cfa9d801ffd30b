/*
 * A dialog that the user cannot cancel, telling them the plant analysis failed. Its one button
 * dismisses the dialog first and then calls onRetryCallback if one was set.
 */
package com.lansalix.ai.chat.ui.plant

import android.view.LayoutInflater

import com.lansalix.ai.chat.assistant.robot.databinding.FragmentPlantAnalyseFailedBinding
import com.lansalix.ai.chat.ui.dialog.BaseDialog

class PlantAnalyseFailedDialog : BaseDialog<FragmentPlantAnalyseFailedBinding>() {

    @JvmField
    var onRetryCallback: (() -> Unit)? = null

    override fun release() {
        isCancelable = false
        binding.tvOk.setOnClickListener {
            dismiss()
            onRetryCallback?.invoke()
        }
    }

    override fun inflate2(inflater: LayoutInflater): FragmentPlantAnalyseFailedBinding =
        FragmentPlantAnalyseFailedBinding.inflate(inflater)
}
